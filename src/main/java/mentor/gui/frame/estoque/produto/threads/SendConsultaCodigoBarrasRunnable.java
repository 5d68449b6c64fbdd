/*
 * Runs as a background task that validates a product's barcode and shows the verdict in an info
 * dialog. run disables the given component, calls consultar, shows its text and re-enables the
 * component in a finally block, so the component comes back even if building or showing the
 * message fails. consultar reads no task state except the product's name, so it can also be called
 * directly: it checks the format, then the check digit, then brings the code to 13 digits to test
 * the prefix. setComponent and setStateScreen take effect only if called before the task runs.
 */
package mentor.gui.frame.estoque.produto.threads;

import com.touchcomp.basementor.model.vo.Produto;

import java.awt.Component;

import javax.swing.SwingUtilities;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.estoque.produto.ProdutoFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;

/**
 * Checks a product barcode in the background: the GS1 code (GTIN-8, 12, 13 or 14) must have only
 * digits and a valid check digit; the prefix tells the GS1 country (789/790 = Brazil). The
 * component given is disabled while the check runs.
 */
public class SendConsultaCodigoBarrasRunnable extends MentorRunnable {

    private final Produto produto;
    private final String codigo;
    private final ProdutoFrame frame;
    private Component component;
    private Object stateScreen;

    public SendConsultaCodigoBarrasRunnable(Produto produto, String codigo, ProdutoFrame frame) {
        // The task name is built from the product identifier, with no suffix when there is no
        // product.
        super("CONSULTA_CODIGO_BARRAS_" + (produto != null ? produto.getIdentificador() : ""), "Consultando código de barras");
        this.produto = produto;
        this.codigo = codigo;
        this.frame = frame;
    }

    public void setComponent(Object component) {
        // Throws ClassCastException if the object given is not an AWT Component.
        this.component = (Component) component;
    }

    public void setStateScreen(Object stateScreen) {
        this.stateScreen = stateScreen;
    }

    @Override
    public void run() {
        // With a screen-state object, runs that share it take turns on its monitor; without one, a
        // new object is used that no other task holds.
        Object lock = stateScreen != null ? stateScreen : new Object();
        synchronized (lock) {
            habilitar(false);
            try {
                DialogsHelper.showInfo(consultar(codigo));
            } finally {
                habilitar(true);
            }
        }
    }

    private void habilitar(boolean b) {
        if (component != null) {
            // Goes through invokeLater because Swing components must be changed on the event
            // dispatch thread.
            SwingUtilities.invokeLater(() -> component.setEnabled(b));
        }
    }

    /** The check result for the code, as the text shown to the user. */
    public String consultar(String cod) {
        // Null becomes empty and surrounding spaces are removed, so " 96385074 " is checked as
        // "96385074".
        String c = cod != null ? cod.trim() : "";
        String nome = produto != null ? produto.getNome() : "";
        // Empty, non-digit or wrong-length codes stop here, before the check-digit loop reads any
        // character.
        if (c.isEmpty() || !c.chars().allMatch(Character::isDigit) || !(c.length() == 8 || c.length() == 12 || c.length() == 13 || c.length() == 14)) {
            return "Código de barras " + c + " do produto " + nome + " inválido: deve ter 8, 12, 13 ou 14 dígitos.";
        }
        int soma = 0;
        // Walks from the digit left of the check digit back to the first, with weights 3, 1, 3,
        // ... from the right. Example 96385074: 7*3 + 0*1 + 5*3 + 8*1 + 3*3 + 6*1 + 9*3 = 86.
        for (int i = c.length() - 2, peso = 3; i >= 0; i--, peso = peso == 3 ? 1 : 3) {
            soma += (c.charAt(i) - '0') * peso;
        }
        // The outer % 10 maps a sum that is already a multiple of 10 to 0 instead of 10; for sum
        // 86 it gives (10 - 6) % 10 = 4, matching the last digit of 96385074.
        int dv = (10 - soma % 10) % 10;
        if (dv != c.charAt(c.length() - 1) - '0') {
            return "Código de barras " + c + " do produto " + nome + " inválido: dígito verificador esperado " + dv + ".";
        }
        // Brings the code to 13 digits for the prefix test: a 14-digit code drops its first digit,
        // a 12-digit one gets a leading 0, and an 8-digit one stays as it is, so it never gets the
        // prefix note.
        String gtin13 = c.length() == 14 ? c.substring(1) : c.length() == 12 ? "0" + c : c;
        boolean brasil = gtin13.length() == 13 && (gtin13.startsWith("789") || gtin13.startsWith("790"));
        return "Código de barras " + c + " do produto " + nome + " válido" + (brasil ? " (prefixo GS1 Brasil)." : ".");
    }
}
