/*
 * Lets the user view and change the database connection settings kept in LocalProperties. The
 * constructor fills five fields from the stored values and lays them out as a two-column form.
 * Host, port and path fall back to the CoreURLDatabaseUtil defaults, and user and password fall
 * back to empty text. Salvar checks the entries, writes all five back with setProperty, persists
 * them with save() and closes. Cancelar closes without writing anything, so nothing is stored
 * until save() runs.
 */
package mentor.gui.frame.framework.login;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import mentor.gui.dialogs.DialogsHelper;

import mentorcore.database.mentor.CoreURLDatabaseUtil;
import mentorcore.properties.LocalProperties;

/**
 * Settings of the database server (host, port, database path or alias, user and password),
 * kept in the local settings file (LocalProperties) that the login reads.
 */
public class ConfiguracaoServidorFrame extends JDialog {

    private final JTextField txtHost = new JTextField(25);
    private final JTextField txtPorta = new JTextField(6);
    private final JTextField txtBanco = new JTextField(35);
    private final JTextField txtUsuario = new JTextField(15);
    /**
     * A JPasswordField is a JTextField, which lets it sit in the fields array beside the plain
     * text fields.
     */
    private final JPasswordField txtSenha = new JPasswordField(15);

    public ConfiguracaoServidorFrame(Frame owner, boolean modal) {
        super(owner, "Configuração do servidor", modal);
        LocalProperties p = LocalProperties.getInstance();
        txtHost.setText(p.getDBHost(CoreURLDatabaseUtil.DEFAULT_HOST));
        txtPorta.setText(p.getDBPort(CoreURLDatabaseUtil.DEFAULT_PORT));
        txtBanco.setText(p.getDBPath(CoreURLDatabaseUtil.DEFAULT_PATH));
        txtUsuario.setText(p.getDBUser(""));
        txtSenha.setText(p.getDBPass(""));
        JPanel form = new JPanel(new GridBagLayout());
        // labels and fields are matched by index, so both arrays must keep the same length and
        // order; row i holds labels[i] in the first column and fields[i] in the second.
        String[] labels = {"Servidor", "Porta", "Banco de dados", "Usuário", "Senha"};
        JTextField[] fields = {txtHost, txtPorta, txtBanco, txtUsuario, txtSenha};
        for (int i = 0; i < labels.length; i++) {
            // A fresh constraints object per row: gridx keeps its default (RELATIVE) for the
            // label, which therefore lands first in the empty row i, and is set to 1 only before
            // the field.
            GridBagConstraints c = new GridBagConstraints();
            c.gridy = i;
            c.anchor = GridBagConstraints.WEST;
            c.insets = new Insets(4, 6, 0, 6);
            form.add(new JLabel(labels[i]), c);
            c.gridx = 1;
            form.add(fields[i], c);
        }
        JButton btnSalvar = new JButton("Salvar");
        btnSalvar.addActionListener(e -> salvar());
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.addActionListener(e -> dispose());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnSalvar);
        buttons.add(btnCancelar);
        getContentPane().add(form, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // pack sizes the dialog to the form's preferred size, which the column counts given to the
        // fields decide.
        pack();
    }

    /**
     * Checks the entries before storing anything. Host and database must be non-blank after
     * trimming, and the port must be one to five digits: "3050" passes, while "", "30a0" or
     * "123456" show the error and keep the dialog open with nothing written.
     */
    private void salvar() {
        String porta = txtPorta.getText().trim();
        if (txtHost.getText().trim().isEmpty() || txtBanco.getText().trim().isEmpty() || !porta.matches("\\d{1,5}")) {
            DialogsHelper.showError("Informe o servidor, uma porta numérica e o banco de dados.");
            return;
        }
        LocalProperties p = LocalProperties.getInstance();
        p.setProperty(LocalProperties.DB_HOST, txtHost.getText().trim());
        p.setProperty(LocalProperties.DB_PORT, porta);
        p.setProperty(LocalProperties.DB_PATH, txtBanco.getText().trim());
        // The user is trimmed and may be empty; the password is stored exactly as typed, so
        // leading or trailing spaces are kept.
        p.setProperty(LocalProperties.DB_USER, txtUsuario.getText().trim());
        p.setProperty(LocalProperties.DB_PASSWORD, new String(txtSenha.getPassword()));
        // save() runs only after all five properties are set, and the dialog closes only after it.
        p.save();
        dispose();
    }
}
