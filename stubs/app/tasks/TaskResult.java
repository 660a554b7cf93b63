/*
 * Stand-in for the remote config client's task result (a server is not rebuilt here).
 */
package app.tasks;

public class TaskResult {
    public final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
