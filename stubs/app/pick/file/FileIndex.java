// Stand-in for a library internal that the built app names app.pick.file.FileIndex (the library is not identified;
// R8 merged the clearing of its entries into the app's kind class app.dispatch3.ViewTaskRunnable, kind 12). Only
// the member that branch uses; no app code posts that kind.
package app.pick.file;

public class FileIndex {
    public static class Entries {
        public void clear() {
        }
    }
}
