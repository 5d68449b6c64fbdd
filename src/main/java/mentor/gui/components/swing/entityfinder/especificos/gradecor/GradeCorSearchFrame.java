/*
 * Binds the generic search frame to grade/color records: the constructor sets the label and the
 * grade/color DAO from the core DAO factory.
 */
package mentor.gui.components.swing.entityfinder.especificos.gradecor;

import mentorcore.dao.CoreDAOFactory;

import mentor.gui.components.swing.entityfinder.SearchEntityFrame;

/**
 * Picks a GradeCor (Grade/Cor): its identifier typed or found with the finder of its DAO.
 */
public class GradeCorSearchFrame extends SearchEntityFrame {

    public GradeCorSearchFrame() {
        getLblCustom().setText("Grade/Cor");
        setBaseDAO(CoreDAOFactory.getInstance().getDAOGradeCor());
    }
}
