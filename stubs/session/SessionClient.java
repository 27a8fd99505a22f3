// Stand-in for a library internal that the built app names session.SessionClient (the library is not identified;
// R8 merged the detaching of a set of clients into the app's kind class app.dispatch3.ViewTaskRunnable, default
// kind). Only the members that branch uses; no app code posts that kind.
package session;

public class SessionClient {
    public Owner getOwner() {
        return null;
    }

    public interface Owner {
        void detach(SessionClient client);
    }
}
