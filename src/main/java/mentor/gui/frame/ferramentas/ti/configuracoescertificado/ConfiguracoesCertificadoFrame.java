/*
 * Edits the one certificate configuration that belongs to the logged-in company. The user picks a
 * certificate type: a file, a token, or none. The certificate, keystore and token configuration
 * files are loaded as bytes into three fields, and two tables link connection properties and
 * companies to the record. afterShow loads the stored record and currentObjectToScreen copies it
 * into the widgets and byte fields. screenToCurrentObject later builds a new record from them, and
 * isValidBeforeSave checks that record. Between those calls the byte fields are the only copy of
 * the loaded files, so the radio handlers and clearScreen reset them to keep files of another type
 * out of a save.
 */
package mentor.gui.frame.ferramentas.ti.configuracoescertificado;

import com.touchcomp.basementor.model.vo.ConfiguracaoCertificado;
import com.touchcomp.basementor.model.vo.ConfiguracaoCertificadoEmp;
import com.touchcomp.basementor.model.vo.ConfiguracaoCertificadoItem;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.PropCertificadoConexao;
import com.touchcomp.basementorexceptions.exceptions.impl.certificado.ExceptionCertificado;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.configuracaocertificado.CompConfiguracaoCertificado;
import com.touchcomp.basementorservice.service.impl.configuracaocertificadoemp.ServiceConfiguracaoCertificadoEmpImpl;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.certificado.ToolCertificado;
import com.touchcomp.basementortools.tools.date.ToolDate;
import com.touchcomp.basementortools.tools.file.ToolFile;

import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoDeleteButton;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPasswordField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.util.contatofilechooser.ContatoFileChooserUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Optional;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.ferramentas.ti.configuracoescertificado.model.ConfigCertEmpresaColumnModel;
import mentor.gui.frame.ferramentas.ti.configuracoescertificado.model.ConfigCertEmpresaTableModel;
import mentor.gui.frame.ferramentas.ti.configuracoescertificado.model.ConfigCertItemColumnModel;
import mentor.gui.frame.ferramentas.ti.configuracoescertificado.model.ConfigCertItemTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.model.OptionMenu;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;

/**
 * Acts as its own ActionListener only for the add and remove buttons of the properties table,
 * which initFields registers. Through OptionMenuClass it offers one extra menu option, a search by
 * company.
 */
public class ConfiguracoesCertificadoFrame extends BasePanel implements ActionListener, OptionMenuClass {

    /**
     * Resolved from the Spring context when the panel is created. It answers which configuration,
     * if any, a given company is already linked to. Both duplicate-company checks depend on it.
     */
    private final ServiceConfiguracaoCertificadoEmpImpl serviceConfiguracaoCertificadoEmpImpl = Context.get(ServiceConfiguracaoCertificadoEmpImpl.class);

    /**
     * Contents of the PKCS#12 certificate file, filled by the file picker or by a loaded record.
     * Null means no certificate file. Type 0 cannot be saved while this is null, and the password
     * check and expiry check read these bytes.
     */
    private byte[] arquivoPFX;
    /**
     * Keystore bytes, filled by the picker, by automatic generation or by a loaded record. Type 1
     * requires them. The certificate listing and the export button also read this field.
     */
    private byte[] arquivoJKS;
    /**
     * Token configuration bytes, filled by the CFG picker, by the search-and-load dialog or by a
     * loaded record. Type 1 requires them, and switching to the file type or to no certificate
     * sets them back to null.
     */
    private byte[] arquivoCFG;
    /**
     * Has no widget. It is carried from the loaded record into each rebuilt record so that
     * rebuilding the object from the screen does not lose it. clearScreen resets it to null for
     * new records.
     */
    private Timestamp dataAtualizacao;

    /**
     * initComponents must run first because initFields configures widgets that only exist after
     * it. initFields then replaces the placeholder table models set during construction with the
     * typed ones.
     */
    public ConfiguracoesCertificadoFrame() {
        initComponents();
        initFields();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
    private void initComponents() {

        // opcoesArquivoGroup keeps the three certificate-type radios mutually exclusive.
        // cadeiaGroup does the same for the two certificate-chain radios.
        opcoesArquivoGroup = new ContatoButtonGroup();
        cadeiaGroup = new ContatoButtonGroup();
        contatoPanel3 = new ContatoPanel();
        txtEmpresa = new ContatoTextField();
        txtDataCadastro = new ContatoDateTextField();
        txtIdentificador = new ContatoLongTextField();
        lblIdentificador = new ContatoLabel();
        contatoTabbedPane1 = new ContatoTabbedPane();
        contatoPanel9 = new ContatoPanel();
        contatoLabel12 = new ContatoLabel();
        chcArquivoCarCertificado = new ContatoCheckBox();
        chcArquivoCarToken = new ContatoCheckBox();
        chcArquivoCarKeyStore = new ContatoCheckBox();
        contatoPanel17 = new ContatoPanel();
        rdbArquivo = new ContatoRadioButton();
        rdbToken = new ContatoRadioButton();
        rdbSemCertificado = new ContatoRadioButton();
        contatoLabel1 = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        contatoLabel13 = new ContatoLabel();
        txtSenhaCerticado = new ContatoPasswordField();
        pnlCertificados = new ContatoPanel();
        rdbNaoImportarCadeia = new ContatoRadioButton();
        rdbImportarCertificado = new ContatoRadioButton();
        jPanel1 = new javax.swing.JPanel();
        btnPesquisarArquivoCertificado = new ContatoSearchButton();
        txtArquivoCertificado = new ContatoTextField();
        lblFileCFG1 = new ContatoLabel();
        btnVerificarValidade = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        btnPesquisarTokenCFG = new ContatoSearchButton();
        btnProcurarECarregarCFG = new ContatoSearchButton();
        txtPathCFG = new ContatoTextField();
        lblFileCFG = new ContatoLabel();
        jPanel3 = new javax.swing.JPanel();
        btnGerarKeystoreAuto = new ContatoSearchButton();
        btnPesquisarKeystore = new ContatoSearchButton();
        txtPathKeystore = new ContatoTextField();
        btnListarCertificados = new ContatoSearchButton();
        lblFileKeystore = new ContatoLabel();
        btnExportar = new ContatoSearchButton();
        contatoPanel1 = new ContatoPanel();
        contatoPanel2 = new ContatoPanel();
        btnAdicionar = new ContatoSearchButton();
        btnRemover = new ContatoDeleteButton();
        jScrollPane1 = new JScrollPane();
        tblPropriedades = new ContatoTable();
        contatoPanel4 = new ContatoPanel();
        contatoPanel5 = new ContatoPanel();
        btnPesquisarEmpresa = new ContatoSearchButton();
        btnRemoverEmpresa = new ContatoDeleteButton();
        jScrollPane2 = new JScrollPane();
        tblEmpresas = new ContatoTable();

        // Top level: the header panel with identifier, date and company goes in row 0, and the
        // tabbed pane with the data, properties and companies tabs goes below it.
        setLayout(new GridBagLayout());

        txtEmpresa.setToolTipText("Empresa em que foi efetuado o Cadastro");
        txtEmpresa.setMinimumSize(new Dimension(300, 18));
        txtEmpresa.setPreferredSize(new Dimension(300, 18));
        txtEmpresa.putClientProperty("ACCESS", 0);
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel3.add(txtEmpresa, gridBagConstraints);

        txtDataCadastro.setToolTipText("data em que foi efetuado o Cadastro");
        txtDataCadastro.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 60, 0, 0);
        contatoPanel3.add(txtDataCadastro, gridBagConstraints);

        txtIdentificador.setToolTipText("Equipamento");
        // Read-only because the identifier only comes from a stored record. An empty field makes
        // screenToCurrentObject leave the identifier null, which marks the record as new.
        txtIdentificador.setReadOnly();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(txtIdentificador, gridBagConstraints);

        lblIdentificador.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel3.add(lblIdentificador, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        add(contatoPanel3, gridBagConstraints);

        contatoPanel9.setBorder(BorderFactory.createTitledBorder(""));

        contatoLabel12.setText("Arquivo CFG e KeyStore padrões encontram-se na pasta de instalação do Sistema Mentor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 17;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        contatoPanel9.add(contatoLabel12, gridBagConstraints);

        chcArquivoCarCertificado.setText("Arquivo Carregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(chcArquivoCarCertificado, gridBagConstraints);

        chcArquivoCarToken.setText("Arquivo Carregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(chcArquivoCarToken, gridBagConstraints);

        chcArquivoCarKeyStore.setText("Arquivo Carregado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(chcArquivoCarKeyStore, gridBagConstraints);

        contatoPanel17.setBorder(BorderFactory.createTitledBorder("Tipo Certificado"));

        // The listener runs only on a user click. Programmatic setSelected calls, as in
        // currentObjectToScreen and editAction, do not fire ActionEvents, so they skip the
        // clearing and visibility logic.
        opcoesArquivoGroup.add(rdbArquivo);
        rdbArquivo.setText("Arquivo");
        rdbArquivo.setToolTipText("Marque para tipo de Certificado A1 - Arquivo");
        rdbArquivo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbArquivoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(rdbArquivo, gridBagConstraints);

        // Choosing the token type discards any loaded certificate file and shows the CFG widgets
        // instead of the certificate-file ones.
        opcoesArquivoGroup.add(rdbToken);
        rdbToken.setText("Token");
        rdbToken.setToolTipText("Marque para Certificado A3 - token");
        rdbToken.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbTokenActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(rdbToken, gridBagConstraints);

        // Choosing no certificate disables the pickers and wipes all three byte fields, so a save
        // with type 5 carries no files.
        opcoesArquivoGroup.add(rdbSemCertificado);
        rdbSemCertificado.setText("Sem Certificado");
        rdbSemCertificado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                rdbSemCertificadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel17.add(rdbSemCertificado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        contatoPanel9.add(contatoPanel17, gridBagConstraints);

        contatoLabel1.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(contatoLabel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        contatoPanel9.add(txtDescricao, gridBagConstraints);

        contatoLabel13.setText("Pin ou Senha do Certificado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        contatoPanel9.add(contatoLabel13, gridBagConstraints);

        txtSenhaCerticado.setToolTipText("Pin/Senha do Certificado");
        txtSenhaCerticado.setMinimumSize(new Dimension(120, 20));
        txtSenhaCerticado.setPreferredSize(new Dimension(120, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        contatoPanel9.add(txtSenhaCerticado, gridBagConstraints);

        pnlCertificados.setBorder(BorderFactory.createTitledBorder("Cadeia de Certificados"));

        // Neither chain radio has a listener. Their state is only read when screenToCurrentObject
        // maps them to code 1 (import) or 0 (do not import).
        cadeiaGroup.add(rdbNaoImportarCadeia);
        rdbNaoImportarCadeia.setText("Não importar cadeia");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlCertificados.add(rdbNaoImportarCadeia, gridBagConstraints);

        cadeiaGroup.add(rdbImportarCertificado);
        rdbImportarCertificado.setText("Importar cadeia Certificados keystore (Necessita de internet e Sefaz em funcionamento)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        pnlCertificados.add(rdbImportarCertificado, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        contatoPanel9.add(pnlCertificados, gridBagConstraints);

        jPanel1.setLayout(new GridBagLayout());

        // Opens the PFX/P12 picker. The click does nothing unless the file type radio is selected.
        btnPesquisarArquivoCertificado.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarArquivoCertificadoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(btnPesquisarArquivoCertificado, gridBagConstraints);

        // The path fields are not editable; only the pickers write into them. They are
        // display-only, since screenToCurrentObject saves the byte fields and never the path text,
        // and a loaded record leaves them empty.
        txtArquivoCertificado.setEditable(false);
        txtArquivoCertificado.setToolTipText("Arquivo de Certificado, somente caso arquivo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel1.add(txtArquivoCertificado, gridBagConstraints);

        lblFileCFG1.setText("Arquivo De Certificado");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel1.add(lblFileCFG1, gridBagConstraints);

        // Checks expiry on the record held in currentObject, not on the widgets. A freshly picked
        // file is only seen after the screen has been copied into a record.
        btnVerificarValidade.setText("Verificar Validade");
        btnVerificarValidade.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnVerificarValidadeActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        jPanel1.add(btnVerificarValidade, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 1);
        contatoPanel9.add(jPanel1, gridBagConstraints);

        jPanel2.setLayout(new GridBagLayout());

        btnPesquisarTokenCFG.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarTokenCFGActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(btnPesquisarTokenCFG, gridBagConstraints);

        // Runs the token search dialog, which asks for confirmation first because connection
        // attempts can lock some tokens.
        btnProcurarECarregarCFG.setText("Proc. e carregar");
        btnProcurarECarregarCFG.setMinimumSize(new Dimension(150, 20));
        btnProcurarECarregarCFG.setPreferredSize(new Dimension(150, 20));
        btnProcurarECarregarCFG.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnProcurarECarregarCFGActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        jPanel2.add(btnProcurarECarregarCFG, gridBagConstraints);

        txtPathCFG.setEditable(false);
        txtPathCFG.setToolTipText("Arquivo de Configuração, somente caso token");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel2.add(txtPathCFG, gridBagConstraints);

        lblFileCFG.setText("Arquivo Configuração  Token (CFG)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel2.add(lblFileCFG, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 1);
        contatoPanel9.add(jPanel2, gridBagConstraints);

        jPanel3.setLayout(new GridBagLayout());

        // Builds a keystore through the certificate component instead of asking the user for a
        // file.
        btnGerarKeystoreAuto.setText("Gerar auto");
        btnGerarKeystoreAuto.setMinimumSize(new Dimension(150, 20));
        btnGerarKeystoreAuto.setPreferredSize(new Dimension(150, 20));
        btnGerarKeystoreAuto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGerarKeystoreAutoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 17;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        jPanel3.add(btnGerarKeystoreAuto, gridBagConstraints);

        btnPesquisarKeystore.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarKeystoreActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 12;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel3.add(btnPesquisarKeystore, gridBagConstraints);

        txtPathKeystore.setEditable(false);
        txtPathKeystore.setToolTipText("Keystore - Armazenador de Certificados");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPanel3.add(txtPathKeystore, gridBagConstraints);

        // Lists the aliases and validity dates held in the currently loaded keystore bytes.
        btnListarCertificados.setText("Exibir Certificados");
        btnListarCertificados.setMinimumSize(new Dimension(150, 20));
        btnListarCertificados.setPreferredSize(new Dimension(150, 20));
        btnListarCertificados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnListarCertificadosActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 22;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        jPanel3.add(btnListarCertificados, gridBagConstraints);

        lblFileKeystore.setText("Arquivo KeyStore");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        jPanel3.add(lblFileKeystore, gridBagConstraints);

        // Writes the keystore bytes to a file in a directory the user chooses.
        btnExportar.setText("Exportar");
        btnExportar.setMinimumSize(new Dimension(150, 20));
        btnExportar.setPreferredSize(new Dimension(150, 20));
        btnExportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExportarActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 24;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        jPanel3.add(btnExportar, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 0, 0, 1);
        contatoPanel9.add(jPanel3, gridBagConstraints);

        contatoTabbedPane1.addTab("Dados", contatoPanel9);

        contatoPanel2.add(btnAdicionar, new GridBagConstraints());

        contatoPanel2.add(btnRemover, new GridBagConstraints());

        contatoPanel1.add(contatoPanel2, new GridBagConstraints());

        // Placeholder model with four empty rows. initFields replaces it with
        // ConfigCertItemTableModel and its column model right after construction.
        tblPropriedades.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane1.setViewportView(tblPropriedades);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel1.add(jScrollPane1, gridBagConstraints);

        contatoTabbedPane1.addTab("Propriedades", contatoPanel1);

        btnPesquisarEmpresa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPesquisarEmpresaActionPerformed(evt);
            }
        });
        contatoPanel5.add(btnPesquisarEmpresa, new GridBagConstraints());

        btnRemoverEmpresa.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoverEmpresaActionPerformed(evt);
            }
        });
        contatoPanel5.add(btnRemoverEmpresa, new GridBagConstraints());

        contatoPanel4.add(contatoPanel5, new GridBagConstraints());

        // Placeholder as well; initFields swaps in ConfigCertEmpresaTableModel and
        // ConfigCertEmpresaColumnModel.
        tblEmpresas.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ));
        jScrollPane2.setViewportView(tblEmpresas);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        contatoPanel4.add(jScrollPane2, gridBagConstraints);

        contatoTabbedPane1.addTab("Empresas", contatoPanel4);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.gridheight = 13;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(0, 4, 0, 0);
        add(contatoTabbedPane1, gridBagConstraints);
    }// </editor-fold>                        

    /**
     * These generated handlers ignore the event and forward to no-argument methods further down,
     * which hold the actual logic.
     */
    private void btnPesquisarKeystoreActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        btnPesquisarKeystoreNFeActionPerformed();
    }                                                    

    private void btnPesquisarArquivoCertificadoActionPerformed(java.awt.event.ActionEvent evt) {                                                               
        btnPesquisarNFeActionPerformed();
    }                                                              

    private void btnPesquisarTokenCFGActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        btnPesquisarTokenCFGNFeActionPerformed();
    }                                                    

    private void rdbArquivoActionPerformed(java.awt.event.ActionEvent evt) {                                           
        rdbArquivoNFeItemStateChanged();
    }                                          

    private void rdbTokenActionPerformed(java.awt.event.ActionEvent evt) {                                                                    
        rdbTokenItemStateChanged();
    }                                                                   

    private void rdbSemCertificadoActionPerformed(java.awt.event.ActionEvent evt) {                                                         
        rdbSemCertificadoNFeItemStateChanged();
    }                                                        

    private void btnProcurarECarregarCFGActionPerformed(java.awt.event.ActionEvent evt) {                                                        
        btnProcurarECarregarCFGActionPerformed();
    }                                                       

    /**
     * Deletes the selected company rows at once, without a confirmation prompt. The removed links
     * drop out of the record the next time screenToCurrentObject reads the table.
     */
    private void btnRemoverEmpresaActionPerformed(java.awt.event.ActionEvent evt) {                                                  
        tblEmpresas.deleteSelectedRowsFromStandardTableModel();
    }                                                 

    private void btnPesquisarEmpresaActionPerformed(java.awt.event.ActionEvent evt) {                                                    
        btnPesquisarEmpresaActionPerformed();
    }                                                   

    /**
     * Both calls act on the same File, and the bytes are read only after the second call returns.
     * The stored keystore is therefore whatever both steps left in that file. The path text field
     * is not updated here.
     */
    private void btnGerarKeystoreAutoActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        try {
            File file = new CompConfiguracaoCertificado().getKeyStoreHomologacao();
            new CompConfiguracaoCertificado().getKeyStoreProducao(file);
            arquivoJKS = ToolFile.getBytesFromFile(file);
            // The checkbox and the message only reflect the in-memory bytes. Nothing is persisted
            // until the record is saved. If an exception happens before the bytes are read, the
            // previous keystore bytes stay in place.
            chcArquivoCarKeyStore.setSelected(true);
            DialogsHelper.showInfo("Arquivo gerado e carregado com sucesso. Salve para aplicar este novo keystore.");
        } catch (Exception ex) {
            TLogger.get(this.getClass()).error(ex);
            DialogsHelper.showError("Erro ao gerar a cadeia de certificados: " + ex.getMessage());
        }
    }                                                    

    private void btnListarCertificadosActionPerformed(java.awt.event.ActionEvent evt) {                                                      
        btnListarCertificadosActionPerformed();
    }                                                     

    private void btnVerificarValidadeActionPerformed(java.awt.event.ActionEvent evt) {                                                     
        verificarValidade();
    }                                                    

    private void btnExportarActionPerformed(java.awt.event.ActionEvent evt) {
        btnExportarActionPerformed();
    }

    /**
     * The three "loaded" checkboxes are read-only, so only code sets them. They report whether
     * each byte field holds a file.
     */
    private void initFields() {
        chcArquivoCarCertificado.setReadOnly();
        chcArquivoCarKeyStore.setReadOnly();
        chcArquivoCarToken.setReadOnly();
        btnAdicionar.addActionListener(this);
        btnRemover.addActionListener(this);
        // Both tables switch to typed models with editable cells. The add and remove buttons of
        // the properties table are routed through actionPerformed rather than anonymous listeners.
        tblPropriedades.setModel(new ConfigCertItemTableModel(null));
        tblPropriedades.setColumnModel(new ConfigCertItemColumnModel());
        tblPropriedades.setReadWrite();
        tblEmpresas.setModel(new ConfigCertEmpresaTableModel(null));
        tblEmpresas.setColumnModel(new ConfigCertEmpresaColumnModel());
        tblEmpresas.setReadWrite();
        // Default chain choice: unless the user changes it, a new record is saved with chain code
        // 0.
        rdbNaoImportarCadeia.setSelected(true);

    }

    @Override
    public void currentObjectToScreen() {
        // Nothing happens for a null object, and the screen keeps its current contents.
        if (currentObject != null) {
            ConfiguracaoCertificado vo = (ConfiguracaoCertificado) currentObject;
            if (vo.getIdentificador() != null) {
                txtIdentificador.setLong(vo.getIdentificador());
            }

            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            // Expects the record to carry a company with a person. The label shows that person's
            // name, while clearScreen shows the company's toString instead.
            txtEmpresa.setText(vo.getEmpresa().getPessoa().getNome());
            // The stored arrays become the working byte fields. Saving again without picking new
            // files writes the same arrays back.
            arquivoCFG = vo.getArquivoCFGToken();
            arquivoJKS = vo.getArquivoJKS();
            arquivoPFX = vo.getArquivoPFX();
            txtSenhaCerticado.setText(vo.getSenha());
            dataAtualizacao = vo.getDataAtualizacao();
            // The checkboxes are only switched on here; a null byte field leaves its box in
            // whatever state it already had.
            if (arquivoCFG != null) {
                chcArquivoCarToken.setSelected(true);
            }
            if (arquivoJKS != null) {
                chcArquivoCarKeyStore.setSelected(true);
            }
            if (arquivoPFX != null) {
                chcArquivoCarCertificado.setSelected(true);
            }
            txtDescricao.setText(vo.getDescricao());
            // Type codes: 0 is file, 1 is token, 5 is no certificate. Any other code or null
            // leaves the type radios as they were. Because setSelected fires no ActionEvent, the
            // enable and visibility handlers do not run here.
            if (vo.getTipoCertificado() != null) {
                if (vo.getTipoCertificado().shortValue() == 0) {
                    rdbArquivo.setSelected(true);
                } else if (vo.getTipoCertificado().shortValue() == 1) {
                    rdbToken.setSelected(true);
                } else if (vo.getTipoCertificado().shortValue() == 5) {
                    rdbSemCertificado.setSelected(true);
                }
            }

            // Only code 1 selects chain import. Null, 0 or any other value falls back to "do not
            // import".
            if (vo.getTipoConfCadeiaCertificados() != null && vo.getTipoConfCadeiaCertificados().shortValue() == 1) {
                rdbImportarCertificado.setSelected(true);
            } else {
                rdbNaoImportarCadeia.setSelected(true);
            }

            // The property and company lists stored on the record are added to their tables.
            tblPropriedades.addRows(vo.getItensConfCertificado(), false);
            tblEmpresas.addRows(vo.getEmpresas(), false);
        }
    }

    @Override
    public void screenToCurrentObject() {
        // Builds a new object on every call rather than updating the loaded one, so only the
        // values set below survive into the save.
        ConfiguracaoCertificado vo = new ConfiguracaoCertificado();
        if (txtIdentificador.getText() != null && txtIdentificador.getText().length() > 0) {
            vo.setIdentificador(txtIdentificador.getLong());
        }
        // The company is always the logged-in one, even when the record on screen was reached
        // through the company search menu.
        vo.setEmpresa(StaticObjects.getLogedEmpresa());
        vo.setDescricao(txtDescricao.getText());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setArquivoCFGToken(arquivoCFG);
        vo.setArquivoJKS(arquivoJKS);
        vo.setArquivoPFX(arquivoPFX);
        vo.setDataAtualizacao(dataAtualizacao);
        // getPassword returns a char array that becomes a String. An empty field yields an empty
        // string, not null, and the later required-field check rejects it.
        vo.setSenha(String.valueOf(txtSenhaCerticado.getPassword()));
        // Reverse of the mapping in currentObjectToScreen. If no type radio is selected, the type
        // stays null and isValidBeforeSave refuses to save.
        if (rdbArquivo.isSelected()) {
            vo.setTipoCertificado((short) 0);
        } else if (rdbToken.isSelected()) {
            vo.setTipoCertificado((short) 1);
        } else if (rdbSemCertificado.isSelected()) {
            vo.setTipoCertificado((short) 5);
        }

        // The table rows keep pointing at whatever parent they had before, so each one is
        // re-pointed at the new vo. Saving them with the new parent depends on this.
        vo.setItensConfCertificado(tblPropriedades.getObjects());
        vo.getItensConfCertificado().forEach(item -> item.setConfiguracaoCertificado(vo));
        vo.setEmpresas(tblEmpresas.getObjects());
        vo.getEmpresas().forEach(item -> item.setConfiguracaoCertificado(vo));

        // Chain import writes 1 and everything else writes 0, so the saved value is never null.
        if (rdbImportarCertificado.isSelected()) {
            vo.setTipoConfCadeiaCertificados((short) 1);
        } else {
            vo.setTipoConfCadeiaCertificados((short) 0);
        }

        currentObject = vo;
    }

    @Override
    public CoreBaseDAO getDAO() {
        // Every lookup here uses this DAO, including the per-company queries in newAction and
        // afterShow.
        return CoreDAOFactory.getInstance().getDAOConfiguracaoCertificado();
    }

    @Override
    public void getFirstFocus() {
        txtArquivoCertificado.requestFocus();
    }

    /**
     * The filter accepts directories so the user can browse, plus any name whose upper-cased form
     * ends in JKS. For example, "trust.jks" becomes "TRUST.JKS" and is accepted.
     */
    private void btnPesquisarKeystoreNFeActionPerformed() {
        try {
            File f = ContatoFileChooserUtilities.getFileToLoad(new javax.swing.filechooser.FileFilter() {
                @Override
                public boolean accept(File f) {
                    return (f.getName().toUpperCase().endsWith("JKS") || f.isDirectory());
                }

                @Override
                public String getDescription() {
                    return "Arquivos JKS";
                }
            });

            // f is null when the user cancels, and then the path, bytes and checkbox keep their
            // previous values. The whole file is read into memory at once.
            if (f != null) {
                txtPathKeystore.setText(f.getAbsolutePath());
                arquivoJKS = ContatoFileChooserUtilities.getBytesOfFile(f.getAbsolutePath());
                chcArquivoCarKeyStore.setSelected(true);
            }
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao abrir o arquivo.");
        }
    }

    private void btnPesquisarNFeActionPerformed() {
        // Only acts when the file type is selected. With the token or no-certificate type the
        // button click has no effect.
        if (rdbArquivo.isSelected()) {
            try {
                File f = ContatoFileChooserUtilities.getFileToLoad(new javax.swing.filechooser.FileFilter() {
                    @Override
                    public boolean accept(File f) {
                        // Accepts the two usual PKCS#12 extensions, PFX and P12, compared in upper
                        // case, so "cert.p12" and "CERT.PFX" both pass.
                        return (f.isDirectory() || f.getName().toUpperCase().endsWith("PFX") || f.getName().toUpperCase().endsWith("P12"));
                    }

                    @Override
                    public String getDescription() {
                        return "Arquivos PFX";
                    }
                });

                if (f != null) {
                    txtArquivoCertificado.setText(f.getAbsolutePath());
                    arquivoPFX = ContatoFileChooserUtilities.getBytesOfFile(f.getAbsolutePath());
                    chcArquivoCarCertificado.setSelected(true);
                }
            } catch (IOException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao abrir o arquivo.");
            }
        }

    }

    /**
     * Unlike the certificate picker, this one runs whatever type is selected. Its button is only
     * disabled by choosing no certificate.
     */
    private void btnPesquisarTokenCFGNFeActionPerformed() {
        try {
            File f = ContatoFileChooserUtilities.getFileToLoad(new javax.swing.filechooser.FileFilter() {
                @Override
                public boolean accept(File f) {
                    return (f.getName().toUpperCase().endsWith("CFG") || f.isDirectory());
                }

                @Override
                public String getDescription() {
                    return "Arquivos CFG";
                }
            });

            // A successful read replaces any CFG bytes that came from a stored record or from the
            // search dialog.
            if (f != null) {
                txtPathCFG.setText(f.getAbsolutePath());
                arquivoCFG = ContatoFileChooserUtilities.getBytesOfFile(f.getAbsolutePath());
                chcArquivoCarToken.setSelected(true);
            }
        } catch (IOException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao abrir o arquivo.");
        }
    }

    /**
     * Switching to file enables the pickers and shows the certificate-file widgets. It then drops
     * the token configuration bytes and clears their path and checkbox. Keystore bytes are kept.
     */
    private void rdbArquivoNFeItemStateChanged() {
        enableDisableAllNFe(true);
        enableDisableDadosNFe(false);
        arquivoCFG = null;
        txtPathCFG.clear();
        chcArquivoCarToken.clear();
    }

    /**
     * Switching to token shows the CFG widgets and drops the certificate file bytes, path and
     * checkbox. Keystore bytes are kept here too.
     */
    private void rdbTokenItemStateChanged() {
        enableDisableAllNFe(true);
        enableDisableDadosNFe(true);
        arquivoPFX = null;
        txtArquivoCertificado.clear();
        chcArquivoCarCertificado.clear();
    }

    /**
     * Passing false both disables the pickers and clears every byte field and path, so no file
     * from an earlier type survives.
     */
    private void rdbSemCertificadoNFeItemStateChanged() {
        enableDisableAllNFe(false);
    }

    private void btnProcurarECarregarCFGActionPerformed() {
        // Stops at once unless the user confirms with OK, before any dialog that could touch the
        // token.
        int op = DialogsHelper.showQuestion("Alguns tokens bloqueiam devido as tentativas de conexão. Tenha certeza de possuir o codigo PUK antes de continuar.");
        if (op != JOptionPane.OK_OPTION) {
            return;
        }
        // The password currently typed, not the stored one, is handed to the dialog. A null result
        // means the dialog produced no configuration file.
        File f = BuscarCarregarCertificadoFrame.showAndGetCfgFile(new String(txtSenhaCerticado.getPassword()));
        if (f != null) {
            try {
                // Only the bytes are replaced here; the path field and the "loaded" checkbox for
                // the token are left as they were.
                arquivoCFG = ContatoFileChooserUtilities.getBytesOfFile(f.getAbsolutePath());
                DialogsHelper.showInfo("CFG carregado com sucesso.");
            } catch (IOException ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showInfo("Erro ao carregar.\n" + ex.getMessage());
            }
        } else {
            DialogsHelper.showInfo("Nenhuma configuração retornada.");
        }
    }

    /**
     * true enables the three picker buttons and the password field. false disables them and also
     * wipes all loaded files, paths and checkboxes.
     */
    private void enableDisableAllNFe(boolean selected) {
        btnPesquisarArquivoCertificado.setEnabled(selected);
        btnPesquisarKeystore.setEnabled(selected);
        btnPesquisarTokenCFG.setEnabled(selected);
        txtSenhaCerticado.setEnabled(selected);

        if (!selected) {
            arquivoPFX = null;
            arquivoJKS = null;
            arquivoCFG = null;
            txtPathCFG.clear();
            txtPathKeystore.clear();
            txtArquivoCertificado.clear();
            chcArquivoCarCertificado.clear();
            chcArquivoCarKeyStore.clear();
            chcArquivoCarToken.clear();
        }

    }

    /*
     * Caso true enable token
     */
    private void enableDisableDadosNFe(boolean isFile) {
        // Visibility only changes when isAllowAction returns true. With true the CFG row is shown
        // and the certificate-file row hidden; false does the reverse. The keystore row stays
        // visible in both cases.
        if (isAllowAction()) {
            txtPathCFG.setVisible(isFile);
            lblFileCFG.setVisible(isFile);
            btnPesquisarTokenCFG.setVisible(isFile);
            txtArquivoCertificado.setVisible(!isFile);
            chcArquivoCarToken.setVisible(!isFile);
            lblFileCFG1.setVisible(!isFile);
            btnPesquisarArquivoCertificado.setVisible(!isFile);
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        // Only warns when the logged-in company already has a configuration. The method returns
        // normally either way, so the new action itself is not blocked here.
        Object o = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
        if (o != null) {
            DialogsHelper.showInfo("Já existe um certificado cadastrado para esta empresa: " + o + ". Cadastre apenas um certificado por empresa.");
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        // Re-selects the type radio from the stored code when editing starts. As in
        // currentObjectToScreen, setSelected triggers none of the type handlers.
        ConfiguracaoCertificado vo = (ConfiguracaoCertificado) currentObject;
        if (vo != null) {
            if (vo.getTipoCertificado() != null) {
                if (vo.getTipoCertificado() != null) {
                    if (vo.getTipoCertificado().shortValue() == 0) {
                        rdbArquivo.setSelected(true);
                    } else if (vo.getTipoCertificado().shortValue() == 1) {
                        rdbToken.setSelected(true);
                    } else if (vo.getTipoCertificado().shortValue() == 5) {
                        rdbSemCertificado.setSelected(true);
                    }
                }
            }
        }
    }

    @Override
    public boolean isValidBeforeSave() {
        // Reads currentObject, not the widgets, so it checks the record last built by
        // screenToCurrentObject. The checks run in order, and the first failure shows its message
        // and returns false.
        boolean retValue = true;
        ConfiguracaoCertificado vo = (ConfiguracaoCertificado) currentObject;
        // A description made only of spaces counts as empty, because it is trimmed before the
        // length test.
        if (vo.getDescricao() == null || vo.getDescricao().trim().length() == 0) {
            DialogsHelper.showError("Campo descrição é obrigatório.");
            txtDescricao.requestFocus();
            return false;
        }
        if (vo.getTipoCertificado() == null) {
            DialogsHelper.showError("Selecione o arquivo do Certificado.");
            return false;
        } else if (vo.getTipoCertificado().shortValue() != 5) {
            // Type 0 needs PFX bytes; type 1 needs both keystore and CFG bytes. For example, a
            // token record with a keystore but no CFG fails at the configuration-file message.
            if (vo.getTipoCertificado().shortValue() == 0 && vo.getArquivoPFX() == null) {
                DialogsHelper.showError("Selecione o arquivo do Certificado.");
                return false;
            }
            if (vo.getTipoCertificado().shortValue() == 1 && vo.getArquivoJKS() == null) {
                DialogsHelper.showError("Selecione o arquivo keystore.");
                return false;
            }
            if (vo.getTipoCertificado().shortValue() == 1 && vo.getArquivoCFGToken() == null) {
                DialogsHelper.showError("Selecione o arquivo de Configuração.");
                return false;
            }
            // Any type other than 5 requires a non-empty password or PIN.
            retValue = TextValidation.validateRequired(vo.getSenha());
            if (!retValue) {
                DialogsHelper.showError("Informe a senha ou Pin do Certificado.");
                return false;
            }

            // Each linked company is looked up in the service. A company tied to a different
            // configuration, or a new row whose company already has a stored link, blocks the
            // save.
            for (ConfiguracaoCertificadoEmp c : vo.getEmpresas()) {
                if (verificarExisteOutraConfiguracaoCertificado(c)) {
                    DialogsHelper.showError("Existe Empresa informada que está em outra Configuração Certificado.\nVerifique as outras Configurações Certificado.");
                    return false;
                }
            }

            // Runs whenever PFX bytes are present, whatever the type. The bytes are opened with
            // the entered password to confirm that it unlocks the file.
            if (vo.getArquivoPFX() != null) {
                ByteArrayInputStream bout = new ByteArrayInputStream(vo.getArquivoPFX());
                if (!ToolCertificado.isPasswordCorrect(bout, vo.getSenha().toCharArray())) {
                    DialogsHelper.showError("Senha do certificado incorreta.");
                    return false;
                }
            }
        }

        // Only reached when every applicable check passed, so this is true.
        return retValue;
    }

    @Override
    public void clearScreen() {
        // After the base clear, a new record starts dated today, shows the logged-in company, and
        // has no files or update date.
        super.clearScreen();
        txtDataCadastro.setCurrentDate(new Date());
        txtEmpresa.setText(StaticObjects.getLogedEmpresa().toString());
        arquivoCFG = null;
        arquivoJKS = null;
        arquivoPFX = null;
        dataAtualizacao = null;
    }

    @Override
    public void afterShow() throws FrameDependenceException {
        try {
            super.afterShow();
            // Loads the single configuration for the logged-in company, possibly null, and shows
            // it through the base panel. A service failure is logged and rethrown as
            // FrameDependenceException.
            currentObject = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
            callCurrentObjectToScreen();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as opções de faturamento transporte." + ex.getMessage());
        }
    }

    // Variables declaration - do not modify                     
    private ContatoSearchButton btnAdicionar;
    private ContatoSearchButton btnExportar;
    private ContatoSearchButton btnGerarKeystoreAuto;
    private ContatoSearchButton btnListarCertificados;
    private ContatoSearchButton btnPesquisarArquivoCertificado;
    private ContatoSearchButton btnPesquisarEmpresa;
    private ContatoSearchButton btnPesquisarKeystore;
    private ContatoSearchButton btnPesquisarTokenCFG;
    private ContatoSearchButton btnProcurarECarregarCFG;
    private ContatoDeleteButton btnRemover;
    private ContatoDeleteButton btnRemoverEmpresa;
    private javax.swing.JButton btnVerificarValidade;
    private ContatoButtonGroup cadeiaGroup;
    private ContatoCheckBox chcArquivoCarCertificado;
    private ContatoCheckBox chcArquivoCarKeyStore;
    private ContatoCheckBox chcArquivoCarToken;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel12;
    private ContatoLabel contatoLabel13;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel17;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel3;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoPanel contatoPanel9;
    private ContatoTabbedPane contatoTabbedPane1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private ContatoLabel lblFileCFG;
    private ContatoLabel lblFileCFG1;
    private ContatoLabel lblFileKeystore;
    private ContatoLabel lblIdentificador;
    private ContatoButtonGroup opcoesArquivoGroup;
    private ContatoPanel pnlCertificados;
    private ContatoRadioButton rdbArquivo;
    private ContatoRadioButton rdbImportarCertificado;
    private ContatoRadioButton rdbNaoImportarCadeia;
    private ContatoRadioButton rdbSemCertificado;
    private ContatoRadioButton rdbToken;
    private ContatoTable tblEmpresas;
    private ContatoTable tblPropriedades;
    private ContatoTextField txtArquivoCertificado;
    private ContatoDateTextField txtDataCadastro;
    private ContatoTextField txtDescricao;
    private ContatoTextField txtEmpresa;
    private ContatoLongTextField txtIdentificador;
    private ContatoTextField txtPathCFG;
    private ContatoTextField txtPathKeystore;
    private ContatoPasswordField txtSenhaCerticado;
    // End of variables declaration                   

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only the two property-table buttons are registered with this listener. Events from any
        // other source are ignored.
        if (e.getSource().equals(btnAdicionar)) {
            adicionarItens();
        } else if (e.getSource().equals(btnRemover)) {
            removerItens();
        }
    }

    private void adicionarItens() {
        // Each property chosen in the finder gets a new item row. Unlike the company adder, this
        // does not check whether the property is already in the table.
        List<PropCertificadoConexao> aux = finderLista(CoreDAOFactory.getInstance().getDAOPropCertificadoConexao());
        aux.forEach(item -> {
            ConfiguracaoCertificadoItem c = new ConfiguracaoCertificadoItem();
            c.setPropCertificadoConexao(item);
            tblPropriedades.addRow(c);
        });
    }

    private void removerItens() {
        tblPropriedades.deleteSelectedRowsFromStandardTableModel();
    }

    /**
     * Chosen companies are skipped silently if they are already a row, compared with equals, or
     * already linked to any stored configuration.
     */
    private void btnPesquisarEmpresaActionPerformed() {
        List<ConfiguracaoCertificadoEmp> added = tblEmpresas.getObjects();
        List<Empresa> empresas = finderLista(DAOFactory.getInstance().getDAOEmpresa());
        for (Empresa empresa : empresas) {
            Optional<ConfiguracaoCertificadoEmp> found = added.stream()
                    .filter(i -> i.getEmpresa().equals(empresa))
                    .findFirst();
            if (!found.isPresent()) {
                // This check counts any stored link, including one belonging to the record being
                // edited. A company removed from this table and added back before saving is
                // therefore skipped.
                if (!verificarExisteOutraConfiguracaoCertifcado(empresa)) {
                    ConfiguracaoCertificadoEmp c = new ConfiguracaoCertificadoEmp();
                    c.setEmpresa(empresa);
                    tblEmpresas.addRow(c);
                }
            }
        }
    }

    /**
     * Returns false when the company has no stored link, or when the stored link has the same
     * identifier as c, meaning the row is that very link. Example: row id 7 with stored link id 7
     * gives false; a new row (id null) whose company has a stored link gives true.
     */
    private boolean verificarExisteOutraConfiguracaoCertificado(ConfiguracaoCertificadoEmp c) {
        ConfiguracaoCertificadoEmp configuracaoCertificadoEmp = serviceConfiguracaoCertificadoEmpImpl.get(c.getEmpresa());
        if (configuracaoCertificadoEmp != null) {
            if (c.getIdentificador() != null && isEquals(configuracaoCertificadoEmp.getIdentificador(), c.getIdentificador())) {
                return false;
            }
        }
        return configuracaoCertificadoEmp != null;
    }

    /**
     * Any stored link for the company counts as a conflict, with no identifier comparison.
     */
    private boolean verificarExisteOutraConfiguracaoCertifcado(Empresa e) {
        ConfiguracaoCertificadoEmp configuracaoCertificadoEmp = serviceConfiguracaoCertificadoEmpImpl.get(e);
        return configuracaoCertificadoEmp != null;
    }

    @Override
    public List getOptions() {
        List menus = new ArrayList();
        // A single menu entry with id 0, which processOption maps to the company search.
        menus.add(OptionMenu.newInstance().setTexto("Pesquisar p/ Empresa").setIdOption(0));
        return menus;
    }

    @Override
    public void processOption(OptionMenu option) {
        if (isEquals(option.getIdOption(), 0)) {
            findConfiguracaoCertificadoEmpresa();
        }
    }

    private void findConfiguracaoCertificadoEmpresa() {
        // The finder returns link records. Each is mapped to its parent configuration, without
        // removing duplicates when two links share a parent.
        List<ConfiguracaoCertificadoEmp> empresaConfiguracaoCertificado = FinderFrame.find(CoreDAOFactory.getInstance().getDAOConfiguracaoCertificadoEmp());
        if (empresaConfiguracaoCertificado != null && !empresaConfiguracaoCertificado.isEmpty()) {
            List<ConfiguracaoCertificado> configuracaoCertificados = new ArrayList<>();
            for (ConfiguracaoCertificadoEmp n : empresaConfiguracaoCertificado) {
                configuracaoCertificados.add(n.getConfiguracaoCertificado());
            }
            // The parents become the navigation list, and the first one is displayed directly
            // through currentObjectToScreen.
            setList(configuracaoCertificados);
            currentObject = configuracaoCertificados.get(0);
            currentObjectToScreen();
        } else {
            // An empty or null result clears both the list and the screen before telling the user
            // that nothing was selected.
            setList(new ArrayList());
            clearScreen();
            DialogsHelper.showInfo("Nenhuma Configuração Certificado foi selecionado!");
        }
    }

    private void btnListarCertificadosActionPerformed() {
        try {
            // Needs keystore bytes in memory, either loaded, generated or taken from the record.
            // Otherwise it only asks the user to load one.
            if (arquivoJKS == null) {
                DialogsHelper.showInfo("Primeiro, carregue o keystore.");
                return;
            }
            // The in-memory bytes are written to a temporary file so they can be read back as a
            // stream for KeyStore.load.
            File file = ToolFile.createTempFile("keystore_conf_certificado.jks");
            ToolFile.writeBytesOnFile(file, arquivoJKS);
            // Uses the JVM's default keystore type, taken from the keystore.type security
            // property, and the fixed password literal on the next line.
            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            try (InputStream is = new FileInputStream(file)) {
                keystore.load(is, "KEYSTORE_PASSWORD".toCharArray());
            }
            Enumeration<String> enumeration = keystore.aliases();
            StringBuilder builder = new StringBuilder();
            // Each alias adds one block. X.509 entries show the expiry date (notAfter) and the
            // subject name; any other certificate is shown with its toString.
            while (enumeration.hasMoreElements()) {
                String alias = enumeration.nextElement();
                builder.append(alias).append(": ");
                Certificate certificate = keystore.getCertificate(alias);
                if (certificate instanceof X509Certificate) {
                    X509Certificate cert = (X509Certificate) certificate;
                    builder.append(" Validade: ").append(ToolDate.dateToStr(cert.getNotAfter())).append("\n");
                    builder.append(" Det: ").append(cert.getSubjectX500Principal().getName());
                } else {
                    builder.append(certificate.toString());
                }
                builder.append("\n");
            }
            DialogsHelper.showBigInfo(builder.toString());
        } catch (Exception e) {
            TLogger.get(this.getClass()).error(e);
            DialogsHelper.showInfo("Erro ao exibir os certificados: " + e.getMessage());
        }
    }

    private void verificarValidade() {
        try {
            // Reads the PFX bytes and password from currentObject, not from arquivoPFX and the
            // password field, so it reflects the record last loaded or built.
            ConfiguracaoCertificado conf = (ConfiguracaoCertificado) currentObject;
            if (conf == null) {
                DialogsHelper.showInfo("Selecione um certificado/configuração.");
                return;
            }
            // Token configurations have no certificate file to inspect
            if (conf.getArquivoPFX() == null) {
                DialogsHelper.showInfo("Nenhum arquivo de certificado carregado.");
                return;
            }
            ByteArrayInputStream bi = new ByteArrayInputStream(conf.getArquivoPFX());
            // The expiry date is taken from the certificate, opened with the stored password.
            Date data = ToolCertificado.getDataExpiracao(bi, conf.getSenha());
            DialogsHelper.showInfo("Certificado é valido ate " + ToolDate.dateToStr(data, "dd/MM/yyyy hh:mm"));
        } catch (ExceptionCertificado ex) {
            logger.error(ex);
            DialogsHelper.showInfo("Erro ao verificar a validade do certificado: " + ex.getFormattedMessage());
        }
    }

    private void btnExportarActionPerformed() {
        try {
            ConfiguracaoCertificado conf = (ConfiguracaoCertificado) currentObject;
            // Needs a current record even though the exported bytes come from the arquivoJKS
            // field.
            if (conf == null) {
                DialogsHelper.showInfo("Selecione um certificado.");
                return;
            }
            // A null directory means the user cancelled, and nothing is written.
            File dir = ContatoFileChooserUtilities.getDirectoryToSave();
            if (dir == null) {
                return;
            }
            String file = "trust_store.jks";
            // The file name is fixed. For example, choosing directory /tmp/out writes
            // /tmp/out/trust_store.jks.
            File to = new File(dir.getAbsolutePath() + File.separator + file);
            ToolFile.writeBytesOnFile(to, arquivoJKS);
            DialogsHelper.showInfo("Arquivo salvo.");
        } catch (ExceptionIO ex) {
            // I/O failures are logged and shown as an error with the exception's formatted
            // message.
            TLogger.get(this.getClass()).error(ex);
            DialogsHelper.showError("Erro ao salvar o certificado: " + ex.getFormattedMessage());
        }
    }
}
