package mentor.gui.controller.type;

/**
 * A screen whose loaded data (combos, options) is loaded again, by afterShow, each time it is
 * shown again, not only the first time.
 */
public interface UpdateAfterShow extends AfterShow {

    /** Whether afterShow runs again when the screen is shown again. */
    boolean isUpdate();
}
