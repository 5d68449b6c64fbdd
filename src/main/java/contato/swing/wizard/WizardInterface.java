/*
 * Implemented by each wizard step. The entering and leaving methods and both validity checks may
 * throw ContatoWizardException to stop a move, and each step also supplies a description and the
 * component that displays it.
 */
package contato.swing.wizard;

import java.awt.Component;
import java.util.HashMap;

import mentor.exception.FrameDependenceException;

/**
 * One step of a wizard. The wizard passes a shared map from step to step: showPanel receives it
 * when the step is entered and closePanel returns what the step adds to it when it is left.
 */
public interface WizardInterface {

    void showPanel(HashMap params, int direction) throws ContatoWizardException;

    HashMap closePanel(int direction) throws ContatoWizardException;

    boolean isValidNext() throws ContatoWizardException;

    boolean isValidPrior() throws ContatoWizardException;

    /** Runs after the step is shown; a step with nothing to load keeps this default. */
    default void afterShow() throws FrameDependenceException {
    }

    String getDescription();

    Component getViewComponent();
}
