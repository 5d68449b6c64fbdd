/*
 * Unit of work that ThreadExecuteWithWait runs on a background thread.
 */
package mentor.gui.frame.framework.wait;

/**
 * A piece of work run by ThreadExecuteWithWait in the background while a wait message is shown.
 */
public interface ExecuteWithWait {

    void execute();
}
