// Stand-in for Compose runtime's state object (its read-kind check) under the build's R8 name,
// reached only from the library branch of the merged app/search/SearchResultCallback (see
// compose/runtime/z0_2.java).
package E0;

public class F_2 {
    public boolean m(int readKind) {
        return true;
    }

    public void n(int kind) {
    }
}
