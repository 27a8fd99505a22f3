// Stand-in for the Fire TV remote's pending user-info query (its library is not identified): only the
// constructor that app/task/TaskRunnable kind 17 calls. Nothing in the app reaches a Fire TV device here.
package compose.runtime;

public class TaskRecord extends u_2 {
    public TaskRecord(String apiKey, String deviceId) {
    }
}
