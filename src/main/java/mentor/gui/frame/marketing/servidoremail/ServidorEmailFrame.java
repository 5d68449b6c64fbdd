/*
 * Edits an e-mail server record. The constructor builds the form from one table of rows, each
 * holding a label, a component and a name, and lays each row out in a two-column GridBag.
 * currentObjectToScreen and screenToCurrentObject map each field one to one onto the record. The
 * "no authentication" and debug flags are stored as text: the box is checked when loading only if
 * the text equals "1", and saving writes isSelectedFlag().toString(). The .eml flag goes through
 * setSelectedFlag and isSelectedFlag directly. Saving needs a sender address.
 */
package mentor.gui.frame.marketing.servidoremail;

import com.touchcomp.basementor.model.vo.ServidorEmail;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPasswordField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JTextField;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.frame.BasePanel;

import mentorcore.dao.CoreBaseDAO;

/**
 * Register of the e-mail servers the program sends through (users' e-mails, mass boletos): SMTP,
 * IMAP and POP servers, sender address, login, password and port, whether to authenticate, extra
 * Jakarta Mail properties (one "key=value" a line), writing an .eml file instead of sending, and
 * debug output.
 */
public class ServidorEmailFrame extends BasePanel {

    private final IdentificadorTextField txtIdentificador = new IdentificadorTextField();
    private final ContatoTextField txtServidor = new ContatoTextField();
    private final ContatoTextField txtServidorImap = new ContatoTextField();
    private final ContatoTextField txtServidorPop = new ContatoTextField();
    private final ContatoTextField txtEmail = new ContatoTextField();
    private final ContatoTextField txtLogin = new ContatoTextField();
    private final ContatoPasswordField pwdSenha = new ContatoPasswordField();
    private final ContatoTextField txtPortaEmail = new ContatoTextField();
    private final ContatoCheckBox chkNaoAutenticarEmail = new ContatoCheckBox();
    private final ContatoTextArea txtServerProperties = new ContatoTextArea();
    private final ContatoCheckBox chkGerarArquivoExtensaoEml = new ContatoCheckBox();
    private final ContatoCheckBox chkDebugServer = new ContatoCheckBox();

    public ServidorEmailFrame() {
        setLayout(new GridBagLayout());
        txtIdentificador.setReadOnly();
        chkNaoAutenticarEmail.setText("Não autenticar");
        chkGerarArquivoExtensaoEml.setText("Gerar arquivo .eml em vez de enviar");
        chkDebugServer.setText("Debug");
        txtServerProperties.setFixedSize(255);
        txtServerProperties.setName("txtServerProperties");
        ContatoScrollPane propriedades = new ContatoScrollPane(txtServerProperties);
        // A fixed preferred size of 400 by 80 keeps the properties row the same size however much
        // text it holds.
        propriedades.setPreferredSize(new Dimension(400, 80));
        // Each row is label, component and component name; an empty label leaves the left cell
        // blank beside the check boxes. The row index is the grid row, so the order here is the
        // order on screen.
        Object[][] campos = {{"Identificador", txtIdentificador, "txtIdentificador"}, {"Servidor SMTP", txtServidor, "txtServidor"},
            {"Servidor IMAP", txtServidorImap, "txtServidorImap"}, {"Servidor POP", txtServidorPop, "txtServidorPop"},
            {"E-mail", txtEmail, "txtEmail"}, {"Login", txtLogin, "txtLogin"}, {"Senha", pwdSenha, "pwdSenha"},
            {"Porta", txtPortaEmail, "txtPortaEmail"}, {"", chkNaoAutenticarEmail, "chkNaoAutenticarEmail"},
            {"Propriedades", propriedades, "pnlServerProperties"}, {"", chkGerarArquivoExtensaoEml, "chkGerarArquivoExtensaoEml"},
            {"", chkDebugServer, "chkDebugServer"}};
        for (int i = 0; i < campos.length; i++) {
            Component campo = (Component) campos[i][1];
            // The properties row names the scroll pane "pnlServerProperties", while the text area
            // inside it keeps the name set above.
            campo.setName((String) campos[i][2]);
            // Text fields get 30 columns for a common width; the identifier keeps its own width.
            if (campo instanceof JTextField && campo != txtIdentificador) {
                ((JTextField) campo).setColumns(30);
            }
            // Each row gets fresh constraints: with gridy i and gridx left RELATIVE, the label
            // lands in the first column of row i, and gridx 1 then puts the component beside it.
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.gridy = i;
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbc.insets = new Insets(3, 5, 0, 5);
            add(new ContatoLabel((String) campos[i][0]), gbc);
            gbc.gridx = 1;
            // the last row takes the space left, so the form stays at the top left
            gbc.weightx = i == campos.length - 1 ? 1 : 0;
            // The vertical weight follows the horizontal one, so with 12 rows only row index 11
            // (the debug box) weighs 1 both ways, and NORTHWEST keeps that box at the top left of
            // its cell.
            gbc.weighty = gbc.weightx;
            add(campo, gbc);
        }
    }

    @Override
    public void currentObjectToScreen() {
        ServidorEmail vo = (ServidorEmail) currentObject;
        // Without a record the fields keep what they hold.
        if (vo == null) {
            return;
        }
        txtIdentificador.setLong(vo.getIdentificador());
        txtServidor.setText(vo.getServidor());
        txtServidorImap.setText(vo.getServidorImap());
        txtServidorPop.setText(vo.getServidorPop());
        txtEmail.setText(vo.getEmail());
        txtLogin.setText(vo.getLogin());
        pwdSenha.setText(vo.getSenha());
        txtPortaEmail.setText(vo.getPortaEmail());
        // Only the exact text "1" checks the box; null or any other text leaves it unchecked.
        chkNaoAutenticarEmail.setSelected("1".equals(vo.getNaoAutenticarEmail()));
        txtServerProperties.setText(vo.getServerProperties());
        chkGerarArquivoExtensaoEml.setSelectedFlag(vo.getGerarArquivoExtensaoEml());
        chkDebugServer.setSelected("1".equals(vo.getDebugServer()));
    }

    @Override
    public void screenToCurrentObject() {
        // instanceof is false for null, so an empty screen builds a new server record.
        ServidorEmail vo = currentObject instanceof ServidorEmail ? (ServidorEmail) currentObject : new ServidorEmail();
        // The identifier is copied back from its read-only field.
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setServidor(txtServidor.getText());
        vo.setServidorImap(txtServidorImap.getText());
        vo.setServidorPop(txtServidorPop.getText());
        vo.setEmail(txtEmail.getText());
        vo.setLogin(txtLogin.getText());
        // The password field's characters are turned into a string for the record.
        vo.setSenha(new String(pwdSenha.getPassword()));
        vo.setPortaEmail(txtPortaEmail.getText());
        // The flag is saved as text so that currentObjectToScreen can read it back by comparing
        // with "1".
        vo.setNaoAutenticarEmail(chkNaoAutenticarEmail.isSelectedFlag().toString());
        vo.setServerProperties(txtServerProperties.getText());
        vo.setGerarArquivoExtensaoEml(chkGerarArquivoExtensaoEml.isSelectedFlag());
        vo.setDebugServer(chkDebugServer.isSelectedFlag().toString());
        currentObject = vo;
    }

    @Override
    public boolean isValidBeforeSave() {
        // the sender's address of every e-mail sent through the server
        if (((ServidorEmail) currentObject).getEmail().trim().isEmpty()) {
            // After the message, focus moves to the e-mail field so the user can type it at once.
            ContatoDialogsHelper.showError("Informe o campo E-mail!");
            txtEmail.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOServidorEmail();
    }

    @Override
    public void getFirstFocus() {
        // Focus starts on the SMTP server, since the identifier is read-only.
        txtServidor.requestFocus();
    }
}
