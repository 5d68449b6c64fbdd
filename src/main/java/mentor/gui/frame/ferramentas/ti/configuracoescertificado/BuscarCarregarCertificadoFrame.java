/*
 * Shows a panel in a modal dialog that reports on certificate support and lists recorded
 * certificate tests. showAndGetCfgFile builds the dialog, blocks until it closes and then returns
 * the cfgFile field. Clicking the button passes testarCertificado to the main frame's runnable
 * registry, and that method only shows an informational message. Selecting an entry in the test
 * list shows that entry's image and log. The helpers getFile, getElements, testar and testarEParar
 * download a URL into a temp file, parse XML children and record test results as list entries, and
 * testar is the only code that sets isConfigured and cfgFile.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado;

import com.touchcomp.basementorlogger.TLogger;

import contato.swing.ContatoDialog;

import contatocore.util.CoreDownloadFile;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.ImageIcon;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.framework.main.MainFrame;
import mentor.gui.frame.framework.main.simultaneostasks.MentorRunnable;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class BuscarCarregarCertificadoFrame extends javax.swing.JPanel implements ActionListener, ListSelectionListener {

    private TLogger logger = TLogger.get(this.getClass());
    private final String URL_CFG = "URL.REPOSITORIO.CFG";
    /**
     * Becomes true only inside testar and is never reset by this class.
     */
    private boolean isConfigured;
    /**
     * Result handed back by showAndGetCfgFile; only testar assigns it, so it stays null unless
     * testar ran while the dialog was open.
     */
    private java.io.File cfgFile;

    /**
     * initComponents must run first because initFields attaches listeners to the components it
     * creates; the given password is then shown in the password field.
     */
    public BuscarCarregarCertificadoFrame(String senha) {
        initComponents();
        initFields();
        this.txtSenha.setText(senha);
    }

    /**
     * The panel itself listens to both the button and the list, and each handler checks the event
     * source before acting.
     */
    private void initFields() {
        btnTestar.addActionListener(this);
        listTestes.addListSelectionListener(this);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        txtLog = new contato.swing.ContatoTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        listTestes = new contato.swing.ContatoList();
        contatoPanel1 = new contato.swing.ContatoPanel();
        btnTestar = new contato.swing.ContatoButton();
        lblStatus = new contato.swing.ContatoLabel();
        lblTesteAtual = new contato.swing.ContatoLabel();
        txtSenha = new contato.swing.ContatoTextField();
        contatoLabel1 = new contato.swing.ContatoLabel();
        contatoScrollPane1 = new contato.swing.ContatoScrollPane();
        lblImage = new contato.swing.ContatoLabel();

        setLayout(new java.awt.GridBagLayout());

        jScrollPane1.setMinimumSize(new java.awt.Dimension(500, 96));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 96));

        txtLog.setEditable(false);
        txtLog.setColumns(20);
        txtLog.setRows(5);
        jScrollPane1.setViewportView(txtLog);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new java.awt.Dimension(250, 130));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(250, 130));

        jScrollPane2.setViewportView(listTestes);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 3);
        add(jScrollPane2, gridBagConstraints);

        btnTestar.setText("Realizar busca e testar configurações");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        contatoPanel1.add(btnTestar, gridBagConstraints);

        lblStatus.setText("Testando configurações");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        contatoPanel1.add(lblStatus, gridBagConstraints);

        lblTesteAtual.setText("Testando Safenet");

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(3, 0, 0, 0);
        contatoPanel1.add(lblTesteAtual, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        contatoPanel1.add(txtSenha, gridBagConstraints);

        contatoLabel1.setText("Senha");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        contatoPanel1.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 7;
        add(contatoPanel1, gridBagConstraints);

        lblImage.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        contatoScrollPane1.setViewportView(lblImage);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(contatoScrollPane1, gridBagConstraints);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Compares the source with the button so that events from any other source are ignored.
        if (e.getSource().equals(btnTestar)) {
            startThread();
        }
    }

    /**
     * Shows a single info dialog and nothing more; no test is run and no field is changed.
     */
    private void testarCertificado() {
        DialogsHelper.showInfo("O suporte a certificados A3 terminou. O Sistema Exemplo somente suporta certificados A1.");
    }

    /**
     * Downloads the URL into a new temp file named with the prefix "configuracoes" and the suffix
     * ".xml", parses it with SAXBuilder and returns the root element's direct children. Download
     * and parse errors propagate as IOException or JDOMException.
     */
    private java.util.List<Element> getElements(String url) throws IOException, JDOMException {
        return (new SAXBuilder()).build(getFile(url, "configuracoes", ".xml"))
                .getRootElement().getChildren();
    }

    /**
     * Loads the image file as the preview icon, marks the panel as configured and stores cfg as
     * the file that showAndGetCfgFile will return.
     */
    private boolean testar(String descricao, java.io.File image, java.io.File cfg, String senha) throws Exception {
        lblImage.setIcon(new ImageIcon(image.getAbsolutePath()));
        isConfigured = true;
        cfgFile = cfg;
        return true;
    }

    /**
     * createTempFile makes a new, uniquely named file in the default temp directory on every call,
     * and the download is written into it. The caller receives the file path.
     */
    private java.io.File getFile(String url, String prefix, String ext) throws IOException {
        java.io.File temp = java.io.File.createTempFile(prefix, ext);
        CoreDownloadFile.downloadFileToServer(temp, url);
        return temp;
    }

    /**
     * Wraps a single test in a TesteToken that carries the description and image. On any exception
     * the stack trace is logged, appended to the visible log followed by three blank lines, and
     * stored in the token.
     */
    private boolean testarEParar(String descricao, java.io.File image, java.io.File cfg, String senha) {
        boolean ret = false;
        TesteToken t = new TesteToken();
        t.setDescricao(descricao);
        t.setImagem(image);
        try {
            ret = testar(descricao, image, cfg, senha);
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            txtLog.append(getSTrackTrace(ex));
            txtLog.append("\n\n\n");
            t.setLog(getSTrackTrace(ex));
            ret = false;
        }
        // The token is added whether testar succeeded or threw, so failed tests also appear in the
        // list with their logs.
        listTestes.addObject(t);
        return false;
    }

    /**
     * The dialog is modal, so setVisible blocks until the dialog is closed, and only then is
     * cfgFile read. The dialog takes the main frame's on-screen size and is centred on the screen
     * because setLocationRelativeTo gets null.
     */
    public static java.io.File showAndGetCfgFile(String senha) {
        ContatoDialog cd = new ContatoDialog(MainFrame.getInstance(), true);
        BuscarCarregarCertificadoFrame b = new BuscarCarregarCertificadoFrame(senha);
        cd.setContentPane(b);
        cd.setSize(MainFrame.getInstance().getMainFrameSizeOnScreen());
        cd.setLocationRelativeTo(null);
        cd.setVisible(true);
        return b.cfgFile;
    }

    /**
     * Renders the full stack trace, including causes, into a string by printing it into a
     * StringWriter buffer.
     */
    private String getSTrackTrace(Exception ex) {

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);

        ex.printStackTrace(pw);

        return sw.getBuffer().toString();
    }

    /**
     * Wraps testarCertificado in a MentorRunnable named after this class and registers it with the
     * main frame, so the click handler returns without doing the work itself.
     */
    private void startThread() {
        MentorRunnable mr = new MentorRunnable(this.getClass().getCanonicalName(), "Testando certifiacdo") {
            @Override
            public void run() {
                testarCertificado();
            }
        };
        MainFrame.getInstance().registerStartMentorRunnable(mr);
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // Only selection changes on the test list are handled.
        if (e.getSource().equals(listTestes)) {
            showItem();
        }
    }

    /**
     * A null selection, for example when the selection is cleared, returns early and leaves the
     * image and the log as they were. Otherwise the log text is replaced by the selected token's
     * stored log.
     */
    private void showItem() {
        TesteToken t = (TesteToken) listTestes.getSelectedValue();
        if (t == null) {
            return;
        }
        lblImage.setIcon(new ImageIcon(t.getImagem().getAbsolutePath()));
        txtLog.setText(t.log);
    }

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private contato.swing.ContatoList listTestes;
    private contato.swing.ContatoTextArea txtLog;
    private contato.swing.ContatoButton btnTestar;
    private contato.swing.ContatoLabel lblStatus;
    private contato.swing.ContatoLabel lblTesteAtual;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoTextField txtSenha;
    private contato.swing.ContatoLabel contatoLabel1;
    private contato.swing.ContatoScrollPane contatoScrollPane1;
    private contato.swing.ContatoLabel lblImage;

    /**
     * One recorded test result. Its toString returns the description, so the list shows the
     * description as the entry's label.
     */
    private class TesteToken {

        private String descricao;
        private java.io.File imagem;
        /**
         * Set only when the test threw an exception, and then it holds the stack trace text.
         */
        private String log;

        public String getDescricao() {
            return descricao;
        }

        public void setDescricao(String descricao) {
            this.descricao = descricao;
        }

        public java.io.File getImagem() {
            return imagem;
        }

        public void setImagem(java.io.File imagem) {
            this.imagem = imagem;
        }

        public String getLog() {
            return log;
        }

        public void setLog(String log) {
            this.log = log;
        }

        @Override
        public String toString() {
            return descricao;
        }
    }
}
