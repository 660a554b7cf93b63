/*
 * Stand-in for the remote config client's task completion listener (a server is not rebuilt here).
 */
package app.tasks;

public interface CompletionListener {
    void onComplete(TaskResult result);
}
