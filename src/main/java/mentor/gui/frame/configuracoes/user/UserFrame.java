/*
 * Provides the Swing screen for creating and editing Usuario records, which wrap a UsuarioBasico
 * (with its Pessoa, companies and Login) and a UsuarioConfiguracoes. currentObjectToScreen copies
 * a loaded user into the fields and caches its Login, UsuarioBasico and UsuarioConfiguracoes.
 * screenToCurrentObject builds a fresh Usuario from the fields and attaches those cached child
 * objects, creating new ones when none are cached. Before any editing, afterShow must run: it
 * fills the Setor, e-mail, mobile group and tipo combos and refuses to open the screen when no
 * SetorUsuario exists. Saving goes through isValidBeforeSave and then confirmAction, which hands
 * the object to ServiceUsuarioImpl; delete and clone always throw.
 */
package mentor.gui.frame.configuracoes.user;

import com.touchcomp.basementor.constants.enums.usuario.EnumConstTipoUsuario;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GrupoUsuariosMobile;
import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementor.model.vo.SetorUsuario;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementor.model.vo.UsuarioBasico;
import com.touchcomp.basementor.model.vo.UsuarioConfiguracoes;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.usuario.ServiceUsuarioImpl;
import com.touchcomp.basementortools.tools.aleatory.TAleatory;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.entities.impl.usuario.ValidUsuario;
import com.touchcomp.basementorvalidator.entities.impl.usuariobasico.ValidUsuarioBasico;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoConfirmButton;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoPasswordField;
import contato.swing.ContatoScrollPane;
import contato.swing.ContatoSearchButton;
import contato.swing.ContatoTabbedPane;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.configuracoes.setorusuario.SetorUsuarioFrame;
import mentor.gui.frame.configuracoes.user.model.UsuarioEmpresaColumnModel;
import mentor.gui.frame.configuracoes.user.model.UsuarioEmpresaTableModel;
import mentor.gui.frame.pessoas.pessoa.PessoaFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.utilities.pessoa.PessoaUtilities;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionNotActive;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;

/**
 * Registers with the base panel lifecycle as a panel that reacts after being shown (AfterShow), on
 * new (New) and on edit (Edit). The embedded Pessoa panel is driven from this class's own
 * lifecycle methods.
 */
public class UserFrame extends BasePanel implements AfterShow, New, Edit {

    /**
     * Taken from the loaded user in currentObjectToScreen and written back unchanged in
     * screenToCurrentObject, so the saved object carries the same value it was read with;
     * clearScreen resets it to null.
     */
    private java.sql.Timestamp dataAtualizacao;
    /**
     * Embedded editor for the user's Pessoa, created in the constructor before initComponents and
     * shown inside scroolPessoa; screenToCurrentObject reads the Pessoa back from this panel
     * rather than from the pessoa field.
     */
    private final PessoaFrame pnlPessoa;
    /**
     * Cached child objects of the user being edited. screenToCurrentObject reuses them so that an
     * existing Login, UsuarioBasico and UsuarioConfiguracoes are updated in place instead of
     * replaced; they are null for a new record and after clearScreen.
     */
    private Login login;
    private UsuarioBasico usuarioBasico;
    private UsuarioConfiguracoes usuarioConfiguracoes;
    private ContatoConfirmButton btnInformarTempoHoras;
    private ContatoSearchButton btnPesquisar;
    private ContatoButton btnPesquisarPessoa1;
    private ContatoCheckBox chcAtivo;
    private MentorComboBox cmbGrupoMobile;
    private MentorComboBox cmbModeloEmail;
    private MentorComboBox cmbServidorEmail;
    private ContatoComboBox cmbSetor;
    private ContatoComboBox cmbTipoUsuario;
    private ContatoConfirmButton contatoConfirmButton1;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel5;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private javax.swing.JScrollPane jScrollPane3;
    private ContatoLabel lblCodigo;
    private ContatoLabel lblConfirmaSenha;
    private ContatoLabel lblGrupo1;
    private ContatoLabel lblGrupo2;
    private ContatoLabel lblLogin;
    private ContatoLabel lblLogin1;
    private ContatoLabel lblModeloEmail;
    private ContatoLabel lblModeloEmail1;
    private ContatoLabel lblModeloEmail2;
    private ContatoLabel lblModeloEmail3;
    private ContatoLabel lblPercentualMaximoDescontoBaixaTitulo;
    private ContatoLabel lblPercentualMaximoDescontoBaixaTitulo1;
    private ContatoLabel lblSenha;
    private ContatoLabel lblServidorEmail;
    private ContatoLabel lblValorMaximoLiberacaoOrdemCompra;
    private ContatoLabel lblValorMaximoLiberacaoPedidos;
    private ContatoLabel lblValorMaximoPagamentoBaixaTitulo;
    private ContatoPanel pnlDadosLogin;
    private ContatoPanel pnlDadosPessoa;
    private ContatoPanel pnlModeloEmail;
    private ContatoPanel pnlModeloEmail1;
    private ContatoPanel pnlOutrasOpcoes;
    private ContatoPanel pnlServidorEmail;
    private ContatoPanel pnlUsuario;
    private ContatoPanel pnlValoresLiberacao;
    private ContatoPasswordField pwdConfirmaSenha;
    private ContatoPasswordField pwdSenha;
    private ContatoScrollPane scroolPessoa;
    private ContatoTabbedPane tabUsuario;
    private ContatoTable tblUsuarioEmpresas;
    private ContatoTextField txtCodigo;
    private ContatoTextField txtDNAutenticacaoLdap;
    private ContatoTextField txtLogin;
    private ContatoDoubleTextField txtPercentualMaximoDescontoBaixaTitulo;
    private ContatoDoubleTextField txtPercentualMaximoDescontoPedido;
    private ContatoTextField txtRegistro;
    private ContatoLongTextField txtTempoValidadeToken;
    private ContatoTextField txtTokenAcesso;
    private ContatoTextField txtUserAccessToken;
    private ContatoDoubleTextField txtValorMaximoLiberacaoOrdemCompra;
    private ContatoDoubleTextField txtValorMaximoLiberacaoPedidos;
    private ContatoDoubleTextField txtValorMaximoPagamentoBaixaTitulo;
    /**
     * Default tipoUsuario written by screenToCurrentObject: newAction sets 0 and editAction sets
     * 1, and a selection in cmbTipoUsuario overrides it. It stays null until one of those actions
     * has run.
     */
    private Short editado;

    /**
     * Builds every widget and lays it out with GridBagLayout in three tabs ("Pessoa", "Usuário",
     * "Outras Opções"), and wires each listener to the private handler methods further down.
     * Models for the company table and the DAO-backed combos are replaced or configured afterwards
     * in initFields and initDAOs, so this method only sets up the structure.
     */
    private void initComponents() {

        tabUsuario = new ContatoTabbedPane();
        pnlDadosPessoa = new ContatoPanel();
        scroolPessoa = new ContatoScrollPane();
        btnPesquisarPessoa1 = new ContatoButton();
        pnlUsuario = new ContatoPanel();
        lblCodigo = new ContatoLabel();
        txtCodigo = new ContatoTextField();
        pnlDadosLogin = new ContatoPanel();
        lblLogin = new ContatoLabel();
        txtLogin = new ContatoTextField();
        lblSenha = new ContatoLabel();
        lblConfirmaSenha = new ContatoLabel();
        pwdSenha = new ContatoPasswordField();
        pwdConfirmaSenha = new ContatoPasswordField();
        contatoLabel5 = new ContatoLabel();
        lblLogin1 = new ContatoLabel();
        txtDNAutenticacaoLdap = new ContatoTextField();
        jScrollPane3 = new javax.swing.JScrollPane();
        tblUsuarioEmpresas = new ContatoTable();
        contatoPanel1 = new ContatoPanel();
        btnPesquisar = new ContatoSearchButton();
        contatoPanel2 = new ContatoPanel();
        cmbTipoUsuario = new ContatoComboBox();
        lblGrupo2 = new ContatoLabel();
        contatoLabel1 = new ContatoLabel();
        lblGrupo1 = new ContatoLabel();
        cmbSetor = new ContatoComboBox();
        txtTempoValidadeToken = new ContatoLongTextField();
        contatoLabel2 = new ContatoLabel();
        txtUserAccessToken = new ContatoTextField();
        contatoConfirmButton1 = new ContatoConfirmButton();
        btnInformarTempoHoras = new ContatoConfirmButton();
        chcAtivo = new ContatoCheckBox();
        pnlOutrasOpcoes = new ContatoPanel();
        pnlValoresLiberacao = new ContatoPanel();
        lblValorMaximoLiberacaoPedidos = new ContatoLabel();
        txtValorMaximoLiberacaoPedidos = new ContatoDoubleTextField();
        lblValorMaximoPagamentoBaixaTitulo = new ContatoLabel();
        txtValorMaximoPagamentoBaixaTitulo = new ContatoDoubleTextField();
        lblPercentualMaximoDescontoBaixaTitulo = new ContatoLabel();
        txtPercentualMaximoDescontoBaixaTitulo = new ContatoDoubleTextField();
        lblValorMaximoLiberacaoOrdemCompra = new ContatoLabel();
        txtValorMaximoLiberacaoOrdemCompra = new ContatoDoubleTextField();
        lblPercentualMaximoDescontoBaixaTitulo1 = new ContatoLabel();
        txtPercentualMaximoDescontoPedido = new ContatoDoubleTextField();
        pnlServidorEmail = new ContatoPanel();
        lblServidorEmail = new ContatoLabel();
        cmbServidorEmail = new MentorComboBox();
        pnlModeloEmail = new ContatoPanel();
        lblModeloEmail = new ContatoLabel();
        cmbModeloEmail = new MentorComboBox();
        pnlModeloEmail1 = new ContatoPanel();
        lblModeloEmail1 = new ContatoLabel();
        cmbGrupoMobile = new MentorComboBox();
        txtRegistro = new ContatoTextField();
        lblModeloEmail2 = new ContatoLabel();
        lblModeloEmail3 = new ContatoLabel();
        txtTokenAcesso = new ContatoTextField();

        // The panel holds a single cell, the tabbed pane added at the end of this method with
        // weights of 1.0 so it takes all the space.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints;

        // In the Pessoa tab the search button sits in row 0 and the scroll pane holding the Pessoa
        // panel sits in row 1, filling both directions so the embedded panel grows with the
        // window.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        pnlDadosPessoa.add(scroolPessoa, gridBagConstraints);

        btnPesquisarPessoa1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/images/find.png"))); // NOI18N
        btnPesquisarPessoa1.setText("Pesquisar");
        btnPesquisarPessoa1.setMinimumSize(new java.awt.Dimension(120, 20));
        btnPesquisarPessoa1.setPreferredSize(new java.awt.Dimension(120, 20));
        btnPesquisarPessoa1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesquisarPessoa1ActionPerformed(evt);
            }
        });
        // The search button is anchored NORTH in row 0 so it stays above the embedded Pessoa
        // panel.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        pnlDadosPessoa.add(btnPesquisarPessoa1, gridBagConstraints);

        // The first tab is added before the others, so the Pessoa tab is the one selected when the
        // screen opens.
        tabUsuario.addTab("Pessoa", pnlDadosPessoa);

        lblCodigo.setText("Identificador");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlUsuario.add(lblCodigo, gridBagConstraints);

        txtCodigo.setPreferredSize(new java.awt.Dimension(70, 18));
        txtCodigo.putClientProperty("ACCESS", 0);
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlUsuario.add(txtCodigo, gridBagConstraints);

        // The login block groups login, LDAP DN, password and confirmation in rows 1 to 4, below
        // an explanatory label in row 0 that spans both columns.
        pnlDadosLogin.setBorder(javax.swing.BorderFactory.createTitledBorder("Informações de Login"));
        pnlDadosLogin.setMinimumSize(new java.awt.Dimension(450, 170));
        pnlDadosLogin.setPreferredSize(new java.awt.Dimension(450, 160));

        lblLogin.setText("DN LDAP(Opcional)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 3, 0);
        pnlDadosLogin.add(lblLogin, gridBagConstraints);

        txtLogin.setMinimumSize(new java.awt.Dimension(300, 25));
        txtLogin.setPreferredSize(new java.awt.Dimension(300, 25));
        txtLogin.putClientProperty("ACCESS", 2);
        // Input longer than 100 characters is rejected by the fixed-length document, keeping the
        // login within that limit before it is upper-cased on save.
        txtLogin.setDocument(new FixedLengthDocument(100));
        txtLogin.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtLoginFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 3, 0);
        pnlDadosLogin.add(txtLogin, gridBagConstraints);

        lblSenha.setText("Senha");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlDadosLogin.add(lblSenha, gridBagConstraints);

        lblConfirmaSenha.setText("Confirma Senha");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDadosLogin.add(lblConfirmaSenha, gridBagConstraints);

        pwdSenha.setMinimumSize(new java.awt.Dimension(300, 25));
        pwdSenha.setPreferredSize(new java.awt.Dimension(300, 25));
        pwdSenha.setReadWrite();
        // The password text is limited to 40 characters; isValidBeforeSave later compares it with
        // the confirmation field's text.
        pwdSenha.setDocument(new FixedLengthDocument(40));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        pnlDadosLogin.add(pwdSenha, gridBagConstraints);

        pwdConfirmaSenha.setMinimumSize(new java.awt.Dimension(300, 25));
        pwdConfirmaSenha.setPreferredSize(new java.awt.Dimension(300, 25));
        pwdConfirmaSenha.setReadWrite();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlDadosLogin.add(pwdConfirmaSenha, gridBagConstraints);

        // This note spans both columns because the field is filled with the stored login value,
        // not with what the user originally typed.
        contatoLabel5.setText("A senha não reflete a senha informada, pois está criptograda");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        pnlDadosLogin.add(contatoLabel5, gridBagConstraints);

        lblLogin1.setText("Login");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 3, 0);
        pnlDadosLogin.add(lblLogin1, gridBagConstraints);

        txtDNAutenticacaoLdap.setMinimumSize(new java.awt.Dimension(300, 25));
        txtDNAutenticacaoLdap.setPreferredSize(new java.awt.Dimension(300, 25));
        txtLogin.putClientProperty("ACCESS", 2);
        txtLogin.setDocument(new FixedLengthDocument(100));
        txtDNAutenticacaoLdap.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtDNAutenticacaoLdapFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 3, 3, 0);
        pnlDadosLogin.add(txtDNAutenticacaoLdap, gridBagConstraints);

        // The login block goes in row 3 of the Usuário tab, spanning 8 columns; rows 4, 9 and 10
        // hold the setor/tipo/token panel, the company search button and the company table.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        pnlUsuario.add(pnlDadosLogin, gridBagConstraints);

        // Placeholder four-column model; initFields replaces it with UsuarioEmpresaTableModel and
        // UsuarioEmpresaColumnModel before the screen is used.
        tblUsuarioEmpresas.setModel(new javax.swing.table.DefaultTableModel(
                new Object[][]{
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null},
                    {null, null, null, null}
                },
                new String[]{
                    "Title 1", "Title 2", "Title 3", "Title 4"
                }
        ));
        jScrollPane3.setViewportView(tblUsuarioEmpresas);

        // The company table is the only component in the Usuário tab with non-zero weights, so it
        // absorbs the extra space when the window grows.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 4, 0, 0);
        pnlUsuario.add(jScrollPane3, gridBagConstraints);

        // Clicking the search button runs pesquisarEmpresas, which appends the chosen companies to
        // the table without duplicating any already listed.
        btnPesquisar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPesquisarActionPerformed(evt);
            }
        });
        contatoPanel1.add(btnPesquisar, new GridBagConstraints());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.insets = new Insets(3, 0, 0, 0);
        pnlUsuario.add(contatoPanel1, gridBagConstraints);

        // Changing the selected tipo triggers enableDisable through this item listener.
        cmbTipoUsuario.setMinimumSize(new Dimension(300, 20));
        cmbTipoUsuario.setPreferredSize(new Dimension(300, 20));
        cmbTipoUsuario.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbTipoUsuarioItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel2.add(cmbTipoUsuario, gridBagConstraints);

        lblGrupo2.setText("Tipo de Usuário");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(lblGrupo2, gridBagConstraints);

        contatoLabel1.setText("Tempo Validade Token(Milisegundos)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 6, 0, 0);
        contatoPanel2.add(contatoLabel1, gridBagConstraints);

        lblGrupo1.setText("Setor");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 0, 0);
        contatoPanel2.add(lblGrupo1, gridBagConstraints);

        cmbSetor.setMinimumSize(new Dimension(300, 20));
        cmbSetor.setPreferredSize(new Dimension(300, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 3, 0);
        contatoPanel2.add(cmbSetor, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 3, 3, 0);
        contatoPanel2.add(txtTempoValidadeToken, gridBagConstraints);

        contatoLabel2.setText("Token");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(contatoLabel2, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        contatoPanel2.add(txtUserAccessToken, gridBagConstraints);

        // The "Gerar Token" button replaces the access token text with a newly generated value;
        // the token is only persisted when the screen is saved.
        contatoConfirmButton1.setText("Gerar Token");
        contatoConfirmButton1.setMaximumSize(new java.awt.Dimension(141, 25));
        contatoConfirmButton1.setMinimumSize(new java.awt.Dimension(141, 25));
        contatoConfirmButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                contatoConfirmButton1ActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(contatoConfirmButton1, gridBagConstraints);

        // The "Inf. em Horas" button asks for a number of hours and writes the equivalent
        // milliseconds into txtTempoValidadeToken.
        btnInformarTempoHoras.setText("Inf. em Horas");
        btnInformarTempoHoras.setMaximumSize(new java.awt.Dimension(141, 25));
        btnInformarTempoHoras.setMinimumSize(new java.awt.Dimension(141, 25));
        btnInformarTempoHoras.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnInformarTempoHorasActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        contatoPanel2.add(btnInformarTempoHoras, gridBagConstraints);

        // The setor, tipo, token lifetime and token controls share one inner panel placed in row 4
        // of the Usuário tab.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 8;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlUsuario.add(contatoPanel2, gridBagConstraints);

        chcAtivo.setText("Ativo");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 3, 0, 0);
        pnlUsuario.add(chcAtivo, gridBagConstraints);

        // The "Outras Opções" tab stacks the approval limits, e-mail server, mobile group, e-mail
        // model, login access token and registro vertically in rows 0 to 7 of pnlOutrasOpcoes.
        tabUsuario.addTab("Usuário", pnlUsuario);

        lblValorMaximoLiberacaoPedidos.setText("<html>Vlr máximo Liberação<br>Pedidos</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(lblValorMaximoLiberacaoPedidos, gridBagConstraints);

        txtValorMaximoLiberacaoPedidos.setMinimumSize(new Dimension(120, 18));
        txtValorMaximoLiberacaoPedidos.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(txtValorMaximoLiberacaoPedidos, gridBagConstraints);

        lblValorMaximoPagamentoBaixaTitulo.setText("<html>Vlr máximo Pagamento<br> Baixa de titulo</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(lblValorMaximoPagamentoBaixaTitulo, gridBagConstraints);

        txtValorMaximoPagamentoBaixaTitulo.setMinimumSize(new Dimension(120, 18));
        txtValorMaximoPagamentoBaixaTitulo.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(txtValorMaximoPagamentoBaixaTitulo, gridBagConstraints);

        lblPercentualMaximoDescontoBaixaTitulo.setText("<html>Perc. máximo Desconto<br> Baixa de titulo</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(lblPercentualMaximoDescontoBaixaTitulo, gridBagConstraints);

        txtPercentualMaximoDescontoBaixaTitulo.setMinimumSize(new Dimension(120, 18));
        txtPercentualMaximoDescontoBaixaTitulo.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(txtPercentualMaximoDescontoBaixaTitulo, gridBagConstraints);

        lblValorMaximoLiberacaoOrdemCompra.setText("<html>Vlr Liberação <br>Ordem Compra</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresLiberacao.add(lblValorMaximoLiberacaoOrdemCompra, gridBagConstraints);

        txtValorMaximoLiberacaoOrdemCompra.setMinimumSize(new Dimension(120, 18));
        txtValorMaximoLiberacaoOrdemCompra.setPreferredSize(new Dimension(120, 18));
        txtValorMaximoLiberacaoOrdemCompra.setReadWrite();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlValoresLiberacao.add(txtValorMaximoLiberacaoOrdemCompra, gridBagConstraints);

        lblPercentualMaximoDescontoBaixaTitulo1.setText("<html>Perc. máximo Desconto<br> Pedido de Clientes</html>");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(lblPercentualMaximoDescontoBaixaTitulo1, gridBagConstraints);

        txtPercentualMaximoDescontoPedido.setMinimumSize(new Dimension(120, 18));
        txtPercentualMaximoDescontoPedido.setPreferredSize(new Dimension(120, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(0, 7, 0, 0);
        pnlValoresLiberacao.add(txtPercentualMaximoDescontoPedido, gridBagConstraints);

        // The limits panel goes in the first cell of "Outras Opções", with each label above its
        // numeric field.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlOutrasOpcoes.add(pnlValoresLiberacao, gridBagConstraints);

        lblServidorEmail.setText("Servidor de Email");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlServidorEmail.add(lblServidorEmail, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlServidorEmail.add(cmbServidorEmail, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlOutrasOpcoes.add(pnlServidorEmail, gridBagConstraints);

        lblModeloEmail.setText("Modelo de Email");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlModeloEmail.add(lblModeloEmail, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlModeloEmail.add(cmbModeloEmail, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlOutrasOpcoes.add(pnlModeloEmail, gridBagConstraints);

        lblModeloEmail1.setText("Grupo Mobile");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        pnlModeloEmail1.add(lblModeloEmail1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        pnlModeloEmail1.add(cmbGrupoMobile, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(5, 5, 0, 0);
        pnlOutrasOpcoes.add(pnlModeloEmail1, gridBagConstraints);

        // The registro field is set read-only in initFields, so it only displays the value loaded
        // from the user and sends it back on save.
        txtRegistro.setMinimumSize(new Dimension(300, 25));
        txtRegistro.setPreferredSize(new Dimension(300, 25));
        txtRegistro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtRegistroFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        pnlOutrasOpcoes.add(txtRegistro, gridBagConstraints);

        lblModeloEmail2.setText("Registro");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrasOpcoes.add(lblModeloEmail2, gridBagConstraints);

        lblModeloEmail3.setText("Token Acesso - Login");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        pnlOutrasOpcoes.add(lblModeloEmail3, gridBagConstraints);

        txtTokenAcesso.setMinimumSize(new Dimension(300, 25));
        txtTokenAcesso.setPreferredSize(new Dimension(300, 25));
        txtTokenAcesso.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtTokenAcessoFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(3, 5, 3, 0);
        pnlOutrasOpcoes.add(txtTokenAcesso, gridBagConstraints);

        // This is the third and last tab.
        tabUsuario.addTab("Outras Opções", pnlOutrasOpcoes);

        // With both weights at 1.0 and BOTH fill, the tabbed pane fills the whole frame panel.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabUsuario, gridBagConstraints);

    }

    /**
     * Each time the login field loses focus it is checked for an existing login of the same name
     * (see validaLoginUsuario).
     */
    private void txtLoginFocusLost(java.awt.event.FocusEvent evt) {
        validaLoginUsuario();
    }

    /**
     * Calls findPessoa with a null id, leaving the choice of Pessoa to PessoaUtilities.findPessoa.
     */
    private void btnPesquisarPessoa1ActionPerformed(java.awt.event.ActionEvent evt) {
        findPessoa(null);
    }

    private void txtRegistroFocusLost(java.awt.event.FocusEvent evt) {
    }

    private void txtTokenAcessoFocusLost(java.awt.event.FocusEvent evt) {
    }

    /**
     * Delegates to pesquisarEmpresas, which merges the selected companies into the table.
     */
    private void btnPesquisarActionPerformed(java.awt.event.ActionEvent evt) {
        pesquisarEmpresas();
    }

    /**
     * Fills the token field with the result of TAleatory.generateRandomPassword(20), overwriting
     * any previous token shown.
     */
    private void contatoConfirmButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        txtUserAccessToken.setText(TAleatory.generateRandomPassword(20));
    }

    /**
     * Any change of the selected tipo re-runs enableDisable.
     */
    private void cmbTipoUsuarioItemStateChanged(java.awt.event.ItemEvent evt) {
        enableDisable();
    }

    /**
     * Asks for a whole number of hours (default 0); cancelling yields null and leaves the field
     * unchanged.
     */
    private void btnInformarTempoHorasActionPerformed(java.awt.event.ActionEvent evt) {
        Integer data = DialogsHelper.showInputInt("Quantas horas deseja deixar o token deste usuário ativo?", 0);
        if (data != null) {
            // Hours become milliseconds as hours × 60 × 60 × 1000. For example, 8 hours gives
            // 28,800,000. The long literals make the product long, so 1000 hours gives
            // 3,600,000,000 without overflowing the int range.
            txtTempoValidadeToken.setLong(data * 60L * 60L * 1000L);
        }
    }

    private void txtDNAutenticacaoLdapFocusLost(java.awt.event.FocusEvent evt) {
    }
    /**
     * Logger used by every catch block below, before the matching error dialog is shown.
     */
    private final TLogger logger = TLogger.get(UserFrame.class);

    //instance variables
    private Pessoa pessoa;

    /**
     * Construction order matters: pnlPessoa must exist before initFields puts it in the scroll
     * pane, and initFields and initDAOs both use components that initComponents creates.
     */
    public UserFrame() {
        this.pnlPessoa = new PessoaFrame();
        this.initComponents();
        this.initFields();
        this.initDAOs();
    }

    /**
     * Finishes the widget setup that initComponents leaves open: it embeds the Pessoa panel, makes
     * registro read-only, gives the company table its real models, and backs the mobile group
     * combo with its DAO.
     */
    private void initFields() {
        this.pnlPessoa.setReadWriteDontUpdate();
        this.btnPesquisarPessoa1.setReadWriteDontUpdate();
        // Only the DAO is attached here; the combo items are loaded later by updateComboBox in
        // afterShow.
        this.cmbGrupoMobile.setCoreBaseDAO(CoreDAOFactory.getInstance().getDAOGrupoUsuariosMobile());

        // The Pessoa tab's scroll pane shows the embedded Pessoa panel as its viewport.
        this.scroolPessoa.setViewportView(pnlPessoa);
        this.txtRegistro.setReadOnly();
        // The table model starts empty (null), then the column model is set; currentObjectToScreen
        // and pesquisarEmpresas add rows afterwards.
        this.tblUsuarioEmpresas.setModel(new UsuarioEmpresaTableModel(null));
        this.tblUsuarioEmpresas.setColumnModel(new UsuarioEmpresaColumnModel());
        this.tblUsuarioEmpresas.setReadWrite();
    }

    /**
     * Looks up a Pessoa through PessoaUtilities and shows it in the embedded panel. A null result
     * leaves the panel untouched. Not-found and inactive results show a message and clear the
     * panel. A service failure is logged and reported but keeps whatever Pessoa was already shown.
     */
    private void findPessoa(Long id) {
        Pessoa p;
        try {
            p = PessoaUtilities.findPessoa(id);
            // Shows the found Pessoa through preencherPessoa, so the embedded panel receives it as
            // its current object.
            if (p != null) {
                this.preencherPessoa(p);
            }
        } catch (ExceptionNotFound ex) {
            ContatoDialogsHelper.showError("Pessoa Inexistente!");
            this.clearPessoa();
        } catch (ExceptionNotActive ex) {
            ContatoDialogsHelper.showError("Pessoa Inativa!");
            this.clearPessoa();
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Pessoa.");
        }
    }

    /**
     * Attaches DAOs to the e-mail server and e-mail model combos; their items are fetched in
     * afterShow, not here.
     */
    private void initDAOs() {
        this.cmbServidorEmail.setCoreBaseDAO(DAOFactory.getInstance().getDAOServidorEmail());
        this.cmbModeloEmail.setCoreBaseDAO(DAOFactory.getInstance().getDAOModeloEmail());
    }

    @Override
    public void initializeObject(Object object) {
    }

    /**
     * Copies the loaded Usuario into every field and caches its Login, UsuarioBasico and
     * UsuarioConfiguracoes for screenToCurrentObject. It does nothing when currentObject is null.
     * It dereferences usuarioBasico and usuarioConfiguracoes without checks, so it expects a
     * loaded user to have both.
     */
    @Override
    public void currentObjectToScreen() {
        if (this.currentObject != null) {

            Usuario user = (Usuario) this.currentObject;

            if (user.getIdentificador() != null) {
                this.txtCodigo.setText(user.getIdentificador().toString());
            }
            // These references are kept, not copied, so the edits made in screenToCurrentObject
            // apply to the same instances that were loaded.
            usuarioBasico = user.getUsuarioBasico();
            usuarioConfiguracoes = user.getUsuarioConfiguracoes();

            // A user without a Login leaves the login, password, access token and LDAP fields as
            // they were.
            login = usuarioBasico.getLogin();
            if (login != null) {
                txtLogin.setText(login.getLogin());
                pwdSenha.setText(login.getSenha());
                pwdConfirmaSenha.setText(login.getSenha());
                txtTokenAcesso.setText(login.getTokenAcessoLogin());
                this.txtDNAutenticacaoLdap.setText(login.getDnLoginLdap());
            }

            // The limits and e-mail choices all come from UsuarioConfiguracoes;
            // screenToCurrentObject writes the same six values back in the reverse direction.
            this.txtPercentualMaximoDescontoBaixaTitulo.setDouble(usuarioConfiguracoes.getPercDescontoBaixaTitulo());
            this.txtValorMaximoLiberacaoPedidos.setDouble(usuarioConfiguracoes.getValorMaxLibPedido());
            this.txtValorMaximoPagamentoBaixaTitulo.setDouble(usuarioConfiguracoes.getValorPagamentoBaixaTitulo());
            this.cmbServidorEmail.setSelectedItem(usuarioConfiguracoes.getServidorEmail());
            this.cmbModeloEmail.setSelectedItem(usuarioConfiguracoes.getModeloEmail());
            this.txtPercentualMaximoDescontoPedido.setDouble(usuarioConfiguracoes.getPercDescontoPedido());

            // The pessoa field is updated for getPessoa, while the embedded panel receives the
            // same Pessoa for display; a null Pessoa clears that panel.
            this.pessoa = this.usuarioBasico.getPessoa();
            this.preencherPessoa(this.pessoa);

            // The user's UsuarioEmpresa rows are appended to the table that initFields created.
            this.tblUsuarioEmpresas.addRows(usuarioBasico.getEmpresas(), false);
            this.chcAtivo.setSelectedFlag(user.getAtivo());
            this.cmbSetor.setSelectedItem(user.getSetorUsuario());
            this.txtRegistro.setText(user.getCodigoRegistro());
            this.cmbGrupoMobile.setSelectedItem(user.getGrupoUsuariosMobile());
            this.txtUserAccessToken.setText(user.getUserAccessToken());

            // The stored tipoUsuario code is turned back into its EnumConstTipoUsuario constant so
            // the combo can select it.
            this.cmbTipoUsuario.setSelectedItem(EnumConstTipoUsuario.get(user.getTipoUsuario()));

            this.txtTempoValidadeToken.setLong(user.getTempoExpiracaoToken());

            // Remembered so screenToCurrentObject can put the same value on the rebuilt user.
            dataAtualizacao = user.getDataAtualizacao();
        }
    }

    @Override
    public void print() throws ExceptionService {
    }

    /**
     * Builds a brand-new Usuario from the screen and stores it in currentObject, attaching the
     * cached child objects or new ones when none are cached. The last-modified date is stamped
     * with the current time on every call. tipoUsuario starts from editado and is overridden by
     * the combo selection.
     */
    @Override
    public void screenToCurrentObject() {
        // A fresh Usuario is built each time; its identity comes only from the identifier text
        // below.
        Usuario user = new Usuario();

        // Blank or whitespace-only text leaves the identifier null, which is the case for a new
        // user. Non-numeric text would make the Long constructor throw NumberFormatException.
        if ((this.txtCodigo.getText() != null) && (this.txtCodigo.getText().trim().length() > 0)) {
            user.setIdentificador(new Long(this.txtCodigo.getText()));
        }

        // These objects are null for a new record or after clearScreen, and then new empty
        // instances are created so the rest of the method can fill them.
        if (this.login == null) {
            this.login = new Login();
        }
        if (this.usuarioConfiguracoes == null) {
            this.usuarioConfiguracoes = new UsuarioConfiguracoes();
        }
        if (this.usuarioBasico == null) {
            this.usuarioBasico = new UsuarioBasico();
        }


        // The embedded panel first copies its fields into its own current object, which is then
        // taken as the user's Pessoa; reversing these two lines would attach a stale Pessoa.
        this.pnlPessoa.screenToCurrentObject();
        this.usuarioBasico.setPessoa( (Pessoa) pnlPessoa.getCurrentObject());


        // The table's rows become the company list, and each row gets a back-reference to this
        // UsuarioBasico so both sides of the link point at each other.
        this.usuarioBasico.setEmpresas(this.tblUsuarioEmpresas.getObjects());
        this.usuarioBasico.getEmpresas().forEach(i -> i.setUsuarioBasico(this.usuarioBasico));

        this.usuarioBasico.setLogin(this.login);
        this.usuarioBasico.setAtivo(this.chcAtivo.isSelectedFlag());

        user.setUsuarioBasico(this.usuarioBasico);


        // The login is stored upper-cased, so "ana" typed in the field is saved as "ANA".
        this.login.setLogin(this.txtLogin.getText().toUpperCase());
        this.login.setUsuarioBasico(this.usuarioBasico);
        this.login.setDnLoginLdap(this.txtDNAutenticacaoLdap.getText());

        // The password text is copied into the Login as is. After editAction this field starts
        // empty, so an edit that leaves it blank saves an empty password.
        char[] pwd = pwdSenha.getPassword();
        this.login.setSenha(new String(pwd));

        // A token with no data is stored as null instead of an empty string.
        String token = txtTokenAcesso.getText();
        if (ToolMethods.isStrWithData(token)) {
            login.setTokenAcessoLogin(txtTokenAcesso.getText());
        } else {
            login.setTokenAcessoLogin(null);
        }

        // The Setor and mobile group are taken directly from the combos' selected items, so a
        // combo with no selection yields null.
        user.setSetorUsuario( (SetorUsuario) this.cmbSetor.getSelectedItem());
        user.setDataAtualizacao(this.dataAtualizacao);
        user.setGrupoUsuariosMobile( (GrupoUsuariosMobile) this.cmbGrupoMobile.getSelectedItem());
        // The last-modified date is set on every call, while dataAtualizacao is the value carried
        // over from the loaded record.
        user.setDataUltModificacao(new Date());
        user.setUserAccessToken(this.txtUserAccessToken.getText());
        // editado is only a fallback; the combo selection below replaces it whenever a tipo is
        // selected.
        user.setTipoUsuario(editado);
        user.setTempoExpiracaoToken(this.txtTempoValidadeToken.getLong());
        user.setCodigoRegistro(this.txtRegistro.getText());
        user.setAtivo(this.chcAtivo.isSelectedFlag());

        // The combo model holds EnumConstTipoUsuario constants (set in afterShow), so the cast
        // holds and the stored code comes from getValue.
        EnumConstTipoUsuario sel = (EnumConstTipoUsuario) this.cmbTipoUsuario.getSelectedItem();
        if (sel != null) {
            user.setTipoUsuario(sel.getValue());
        }

        // The limit fields and e-mail choices are written onto the cached or newly created
        // UsuarioConfiguracoes, mirroring currentObjectToScreen.
        this.usuarioConfiguracoes.setPercDescontoBaixaTitulo(this.txtPercentualMaximoDescontoBaixaTitulo.getDouble());
        this.usuarioConfiguracoes.setValorPagamentoBaixaTitulo(this.txtValorMaximoPagamentoBaixaTitulo.getDouble());
        this.usuarioConfiguracoes.setValorMaxLibPedido(this.txtValorMaximoLiberacaoPedidos.getDouble());
        this.usuarioConfiguracoes.setServidorEmail((ServidorEmail) this.cmbServidorEmail.getSelectedItem());
        this.usuarioConfiguracoes.setModeloEmail((ModeloEmail) this.cmbModeloEmail.getSelectedItem());
        this.usuarioConfiguracoes.setPercDescontoPedido(this.txtPercentualMaximoDescontoPedido.getDouble());

        user.setUsuarioConfiguracoes(this.usuarioConfiguracoes);

        // currentObject now holds the rebuilt user, which isValidBeforeSave and confirmAction
        // read.
        this.currentObject = user;
    }

    /**
     * Besides the base clearing, drops the cached child objects and dataAtualizacao so the next
     * screenToCurrentObject creates new ones; otherwise a new user would reuse the previous
     * record's Login and settings.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        this.dataAtualizacao = null;
        this.usuarioConfiguracoes = null;
        this.usuarioBasico = null;
        this.login = null;
    }

    /**
     * Saves through ServiceUsuarioImpl and replaces currentObject with the instance the service
     * returns, so later edits work on the saved state. Any exception is wrapped in
     * ExceptionService.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        try {
            Usuario vo = (Usuario) this.currentObject;
            this.currentObject = getBean(ServiceUsuarioImpl.class).saveOrUpdate(vo);
        } catch (Exception ex) {
            throw new ExceptionService(ex);
        }
    }

    @Override
    public CoreBaseDAO getDAO() {
        return DAOFactory.getInstance().getDAOUsuario();
    }

    /**
     * Prepares the screen each time it is shown. It first runs afterShow on the embedded Pessoa
     * panel, then requires at least one SetorUsuario. When one exists it fills the Setor combo and
     * refreshes the three DAO-backed combos; otherwise it throws a FrameDependenceException that
     * links to SetorUsuarioFrame.
     */
    @Override
    public void afterShow() throws FrameDependenceException {

        Collection modules = null;
        this.pnlPessoa.afterShow();

        // A failure loading setores is logged and raised as a FrameDependenceException, so the
        // screen does not open with an empty Setor combo.
        try {
            modules = (Collection) Service.simpleFindAll(DAOFactory.getInstance().getDAOSetorUsuario());
        } catch (ExceptionService e) {
            this.logger.error(e.getMessage(), e);
            throw new FrameDependenceException("Erro ao pesquisar os Setores dos usuários");
        }

        // The e-mail, mobile group and tipo combos are filled only inside this branch, so with no
        // setores they stay empty and the screen is refused below.
        if ((modules != null) && (!modules.isEmpty())) {
            DefaultComboBoxModel model = new DefaultComboBoxModel();
            for (Iterator it = modules.iterator(); it.hasNext();) {
                model.addElement(it.next());
            }
            this.cmbSetor.setModel(model);
            // For each DAO combo, ExceptionNotFound is swallowed so an empty table does not block
            // the screen, while ExceptionService is logged and stops it with a specific message.
            try {
                this.cmbServidorEmail.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar os Servidores de Email!");
            } catch (ExceptionNotFound enf) {
            }
            try {
                this.cmbModeloEmail.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Modelos de Email!");
            } catch (ExceptionNotFound enf) {
            }
            try {
                this.cmbGrupoMobile.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar os grupos de usuários mobile!");
            } catch (ExceptionNotFound enf) {
            }
            // The tipo combo receives all EnumConstTipoUsuario constants, which
            // screenToCurrentObject later casts back from the selected item.
            this.cmbTipoUsuario.setModel(new DefaultComboBoxModel<>(EnumConstTipoUsuario.values()));
        } else {
            // The exception links to SetorUsuarioFrame with a message, so a setor is registered
            // before users are created.
            throw new FrameDependenceException(LinkClass.newInstance(SetorUsuarioFrame.class).setTexto("Primeiro cadastre os Setores de usuários."));
        }
    }

    /**
     * Runs three checks in order and stops at the first failure: password against confirmation,
     * then ValidUsuario on the whole user, then ValidUsuarioBasico on its UsuarioBasico. It reads
     * currentObject, so it expects screenToCurrentObject to have built the user from the screen
     * beforehand.
     */
    @Override
    public boolean isValidBeforeSave() {
        Usuario vo = (Usuario) this.currentObject;
        // The Login's password (set from pwdSenha) must equal the confirmation text. The check is
        // skipped when the user has no UsuarioBasico or no Login.
        if ((vo.getUsuarioBasico() != null) && (vo.getUsuarioBasico().getLogin() != null)
                && (!TMethods.isEquals(vo.getUsuarioBasico().getLogin().getSenha(), String.valueOf(this.pwdConfirmaSenha.getPassword()))) ) {
            DialogsHelper.showInfo("Senhas não conferem.");
            return false;
        }
        // The user-level validator is fetched as a bean and run through the base isValidBefore; a
        // false result is returned at once.
        boolean ret = isValidBefore((ValidGenericEntitiesImpl) getBean(ValidUsuario.class));
        if (!ret) {
            return ret;
        }

        // The second validator is given the UsuarioBasico rather than the whole user.
        ValidUsuarioBasico validUsuarioBasico = getBean(ValidUsuarioBasico.class);
        ret = isValidBefore(validUsuarioBasico, vo.getUsuarioBasico());
        return ret;
    }

    /**
     * Initial focus is handed to the embedded Pessoa panel, which is shown in the first tab.
     */
    @Override
    public void getFirstFocus() {
        this.pnlPessoa.getFirstFocus();
    }

    /**
     * Shows p in the embedded panel by setting it as that panel's current object and asking it to
     * refresh its fields. Passing null clears the panel instead.
     */
    public void preencherPessoa(Pessoa p) {
        if (p != null) {
            this.pnlPessoa.setCurrentObject(p);
            this.pnlPessoa.callCurrentObjectToScreen();
        } else {
            this.clearPessoa();
        }
    }

    /**
     * The panel's current object is set to null before its fields are cleared, so a later
     * screenToCurrentObject on the panel does not bring the old Pessoa back.
     */
    private void clearPessoa() {
        this.pnlPessoa.setCurrentObject(null);
        this.pnlPessoa.clearScreen();
    }

    /**
     * Starts a new user: editado becomes 0 as the default tipo and the embedded Pessoa panel
     * starts its own new record. The Ativo box starts checked.
     */
    @Override
    public void newAction() throws ExceptionService {
        editado = 0;
        this.pnlPessoa.newAction();
        this.enableDisable();
        this.chcAtivo.setSelected(true);

    }

    /**
     * Starts editing the loaded user. It empties both password fields and, when a Login exists,
     * the Login's stored password too, so the password must be typed again before saving
     * (isValidBeforeSave then compares it with the confirmation). editado becomes 1. It assumes
     * currentObject is a Usuario with a UsuarioBasico.
     */
    @Override
    public void editAction() throws ExceptionService {
        // Both fields are emptied together so they stay equal if the user does not type a new
        // password.
        this.pwdSenha.setText(null);
        this.pwdConfirmaSenha.setText(null);
        if (((Usuario) this.currentObject).getUsuarioBasico().getLogin() != null) {
            ((Usuario) this.currentObject).getUsuarioBasico().getLogin().setSenha(null);
        }
        // Marks the edit case; screenToCurrentObject uses this as tipoUsuario when no tipo is
        // selected.
        editado = 1;
        DialogsHelper.showInfo("Por segurança, sua senha será apagada. Ao final informe-a novamente.");
        enableDisable();
    }

    /**
     * Returns the Pessoa cached by currentObjectToScreen or setPessoa; screenToCurrentObject does
     * not read this field.
     */
    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    /**
     * Checks that no Usuario already references p. It searches Usuario records with a pessoa equal
     * to p and expects at most one. No match returns true. A match, or a service error, shows a
     * message, clears the embedded Pessoa panel and returns false.
     */
    public boolean validarPessoa(Pessoa p) {
        Object ret;
        try {
            // The criteria target the Usuario VO class obtained from the DAO, filtering on its
            // pessoa property.
            final BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAOUsuario().getVOClass());
            b.and().equal("pessoa", p);
            ret = Service.executeSearchUniqueResult(b);
            // A null unique result means no user holds this Pessoa yet.
            if (ret == null) {
                return true;
            }
            DialogsHelper.showError("Já existe um Usuário cadastrado com esta pessoa.");
            this.clearPessoa();
            return false;
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao validar a pessoa do Usuário.");
            this.clearPessoa();
            return false;
        }
    }

    private boolean verificarloginCadastrado(Usuario vo) {
        Boolean b = false;
        CoreRequestContext r;
        try {
            r = new CoreRequestContext();
            r.setAttribute("login", vo.getUsuarioBasico().getLogin().getLogin().toUpperCase());
            b = (Boolean) ServiceFactory.getLoginService().execute(r, "verificarLoginCadastrado");
        } catch (ExceptionService ex) {
            this.logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao verificar login cadastrado!");
        }
        return b;
    }

    /**
     * On focus loss, searches for a Login whose login equals the text as typed. When one is found
     * it reports the duplicate, clears both password fields and the login field, and puts focus
     * back on the login so another name is chosen. Service errors are logged and shown in an info
     * dialog.
     */
    private void validaLoginUsuario() {
        // Null text means there is nothing to check.
        String login = this.txtLogin.getText();
        if (login == null) {
            return;
        }
        try {
            // Looks up a single Login by its login property through the login DAO.
            Object usuario = Service.simpleFindByCriteriaUniqueResult(DAOFactory.getInstance().getLoginDAO(), "login", login, 0);
            if (usuario instanceof Login) {
                Login log = (Login) usuario;
                if (log == null) {
                    return;
                }
                // Both password fields are cleared along with the login, so the confirmation check
                // cannot pass with leftover values.
                ContatoDialogsHelper.showError("Existe um Login com o mesmo nome!");
                this.pwdSenha.clear();
                this.pwdConfirmaSenha.clear();
                this.txtLogin.clear();
                this.txtLogin.requestFocus();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showInfo("Erro ao validar o login.");
        }
    }

    /**
     * Cloning is always refused with an ExceptionService.
     */
    @Override
    public void cloneObject() throws Exception {
        throw new ExceptionService("Operação não permitida.");
    }

    /**
     * Exposes the embedded Pessoa panel as a plain JPanel.
     */
    public JPanel getPnlPessoa() {
        return this.pnlPessoa;
    }

    /**
     * Opens a multi-selection finder over Empresa and appends a UsuarioEmpresa row for each chosen
     * company that the table does not list yet. A new row copies the grupo of the table's first
     * row when the table has rows; when it is empty, the new row gets no grupo. For example, with
     * a row for company A in grupo G, choosing A and B adds only B, also in grupo G.
     */
    private void pesquisarEmpresas() {
        List<Empresa> sel = finderLista(CoreDAOFactory.getInstance().getDAOEmpresa());
        // The current rows are read once before the loop; existing rows are matched by comparing
        // their Empresa with equals.
        List<UsuarioEmpresa> todas = this.tblUsuarioEmpresas.getObjects();
        for (Empresa s : sel) {
            // findFirst only needs to know whether any row already has this company.
            Optional<UsuarioEmpresa> found = todas.stream().filter(i -> s.equals(i.getEmpresa())).findFirst();
            if (!found.isPresent()) {
                UsuarioEmpresa u = new UsuarioEmpresa();
                u.setEmpresa(s);
                // The first existing row supplies the default grupo; rows added later in the loop
                // never change it.
                if (!todas.isEmpty()) {
                    UsuarioEmpresa f = todas.get(0);
                    u.setGrupo(f.getGrupo());
                }
                this.tblUsuarioEmpresas.addRow(u);
            }
        }
    }

    /**
     * Deleting a user is always refused with an ExceptionService.
     */
    @Override
    public void deleteAction() throws ExceptionService {
        throw new ExceptionService("Operação não permitida.");
    }

    /**
     * Multiple deletion is refused the same way as single deletion.
     */
    @Override
    public void deleteMultipleAction() throws Exception {
        throw new ExceptionService("Operação não permitida.");
    }

    private void enableDisable() {
    }

    /**
     * Delegates to the base search, always passing false.
     */
    @Override
    public boolean findAction() throws ExceptionService {
        return super.findAction(false);
    }

    /**
     * Delegates to the base lookup with the same key but always passes false, whatever showData
     * the caller gives.
     */
    @Override
    public void findFromPrimaryKey(Object key, boolean showData) {
        super.findFromPrimaryKey(key, false);
    }

}
