/*
 * Base for background tasks: subclasses supply run(), and the id and description passed to the
 * constructor stay fixed for the task's life.
 */
package mentor.gui.frame.framework.main.simultaneostasks;

/**
 * A task the main window runs in the background (MainFrame.registerStartMentorRunnable): it has
 * an id, so the same task is not started twice at once, and a description shown while it runs.
 */
public abstract class MentorRunnable implements Runnable {

    /** Monitor the tasks synchronize on when they must not run together with the screen's work. */
    public static final Object LOCK_SCREEN = new Object();

    /**
     * The key of MainFrame's running set: two tasks with equal ids cannot run at once, even as
     * different objects.
     */
    private final String id;
    private final String descricao;

    public MentorRunnable(String id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

    public String getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    @Override
    public String toString() {
        // The description is also the text shown wherever the task is printed.
        return descricao;
    }
}
