/*
 * Runs after login and reads the logged company and user from StaticObjects, so login must have
 * stored them first. The block check runs once and its failure goes straight to the caller. The
 * licence check may run twice, with an automatic serial insertion between the two runs. Only after
 * it passes is the main window shown, on the event thread.
 */
package mentor.auxmain;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;

import javax.swing.SwingUtilities;

import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.validacao.inserirserial.InserirSerialAutomatico;
import mentor.gui.frame.framework.validacao.validacao.ValidacaoBloqueio;
import mentor.gui.frame.framework.validacao.validacao.ValidacaoMentor;
import mentor.service.StaticObjects;

import mentorcore.exceptions.ExceptionValidation;

/**
 * What runs once the user is logged in: the blocked-client and licence checks, then the main
 * window. Without a valid serial key for the logged company the main window does not open.
 */
public class AuxMainAfterLogin {

    private static final TLogger logger = TLogger.get(AuxMainAfterLogin.class);

    public static void afterLogin() throws Exception {
        Empresa empresa = StaticObjects.getLogedEmpresa();
        Usuario usuario = StaticObjects.getLogedUsuario();
        new ValidacaoBloqueio().validaMentor(empresa, usuario);
        ValidacaoMentor validacao = new ValidacaoMentor();
        try {
            validacao.validaMentor(empresa, usuario);
        } catch (ExceptionValidation ex) {
            // No valid key stored: try to fetch a new one from the vendor's server, then check again.
            try {
                new InserirSerialAutomatico().inserirSerialAutomatico(empresa);
            } catch (ExceptionValidation download) {
                // A failed download is only logged; the second check below decides, and its
                // ExceptionValidation reaches the caller.
                logger.error(download.getClass(), download);
            }
            validacao.validaMentor(empresa, usuario);
        }
        // invokeAndWait blocks until the frame is visible and throws Error when called on the
        // event thread, so afterLogin must run on another thread.
        SwingUtilities.invokeAndWait(() -> MainFrame.getInstance().setVisible(true));
    }
}
