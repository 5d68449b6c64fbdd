/*
 * Asks for a key in an input dialog and passes it to AuxInsertSerial.inserirChaveDigitada. It then
 * tells the user whether the key was stored now or queued to be stored after login, and any
 * failure is logged and reported as an invalid key.
 */
package mentor.gui.frame.framework.validacao.inserirserial;

import javax.swing.JOptionPane;

import com.touchcomp.basementorlogger.TLogger;

/**
 * Lets the user type (paste) a serial key received from the vendor and stores it.
 */
public class InserirSerialManual {

    private final TLogger logger = TLogger.get(InserirSerialManual.class);

    public void showFrame() {
        String chave = JOptionPane.showInputDialog(null, "Informe a chave de licenca recebida:", "Inserir chave",
                JOptionPane.PLAIN_MESSAGE);
        // Cancel returns null; both cancel and blank input end without any message.
        if (chave == null || chave.trim().isEmpty()) {
            return;
        }
        try {
            boolean stored = new AuxInsertSerial().inserirChaveDigitada(chave);
            JOptionPane.showMessageDialog(null, stored ? "Chave inserida com sucesso."
                    : "Chave aceita. Ela sera gravada ao entrar no sistema.");
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            JOptionPane.showMessageDialog(null, "Chave invalida: " + ex.getMessage(), "Inserir chave",
                    JOptionPane.ERROR_MESSAGE);
        }
    }
}
