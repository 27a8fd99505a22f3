// Stand-in for an obfuscated library internal (a shrunk name with no public counterpart) that an app
// kind class's library branch reaches. Nothing in the app makes one.
package G;

public class h_2 {
}
