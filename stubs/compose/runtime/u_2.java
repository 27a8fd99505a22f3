// Stand-in for a library internal that R8 renamed compose.runtime.u_2 in the built app (the Fire TV remote's
// user-info query; its library is not identified): only the type the app's kind classes pass around
// (HomeActionTask type 3, TransferActionHandler). Nothing in the app reaches a Fire TV device here.
package compose.runtime;

public class u_2 {
}
