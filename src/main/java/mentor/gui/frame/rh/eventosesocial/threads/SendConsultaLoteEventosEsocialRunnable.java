/*
 * Gives the eSocial query tasks a common base that passes the id and description to
 * MentorRunnable, and exposes the screen-lock monitor under this class.
 */
package mentor.gui.frame.rh.eventosesocial.threads;

import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;

/**
 * Background tasks that query on-line services; LOCK_SCREEN is the monitor they hold while the
 * screen that started them must stay locked.
 */
public abstract class SendConsultaLoteEventosEsocialRunnable extends MentorRunnable {

    /**
     * This refers to the same object as MentorRunnable.LOCK_SCREEN, so synchronizing on either one
     * uses the same monitor.
     */
    public static final Object LOCK_SCREEN = MentorRunnable.LOCK_SCREEN;

    protected SendConsultaLoteEventosEsocialRunnable(String id, String descricao) {
        super(id, descricao);
    }
}
