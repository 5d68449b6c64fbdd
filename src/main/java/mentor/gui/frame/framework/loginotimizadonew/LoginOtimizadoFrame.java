/*
 * Runs the login window: it checks the typed login and password through ServiceLoginOtimizado,
 * checks that the user may use the company picked in the combo box, and then hands control to the
 * post-login startup. The constructor builds the layout, fills the company list, restores the last
 * login and wires the mouse and key listeners. When the credentials are accepted, loginSucess
 * saves the login and company index, locks the controls, shows a waiting window and starts
 * LoginThread. LoginThread checks ConfApplicationContext.isSpringFullyLoaded every 400 ms and only
 * then sets the logged company and user in StaticObjects and calls AuxMainAfterLogin. The flags
 * usuarioTrocarSenha and sessionLoaded are shared between the event thread and these background
 * threads, so a password change asked for while the context is still loading is put off and later
 * run by LoginThread.
 */
package mentor.gui.frame.framework.loginotimizadonew;

import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Login;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementormedia.ImageProviderFact;
import com.touchcomp.basementorproperties.local.NetworkPropertiesDadosLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementorservice.helpers.impl.usuariobasico.HelperUsuarioBasico;
import com.touchcomp.basementorservice.service.impl.empresa.ServiceEmpresaImpl;
import com.touchcomp.basementorservice.service.impl.login.ServiceLoginImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementorvalidator.entities.impl.usuariobasico.ValidLogin;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoFrame;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoProgressBar;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JPasswordField;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;

import mentor.auxmain.AuxMainAfterLogin;
import mentor.auxmain.SpringMain;
import mentor.dao.DAOFactory;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.dialogs.auxiliar.ShowErrorMsgLogFrame;
import mentor.gui.frame.framework.login.ConfiguracaoServidorFrame;
import mentor.gui.frame.framework.validacao.inserirserial.InserirSerialManual;
import mentor.gui.frame.framework.wait.ExecuteWithWait;
import mentor.gui.frame.framework.wait.ThreadExecuteWithWait;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.service.impl.loginotimizado.ServiceLoginOtimizado;
import mentor.util.properties.MentorProperties;

import mentorcore.dao.CoreDAOFactory;
import mentorcore.database.mentor.spring.ConfSpringVoClassProvider;
import mentorcore.database.mentor.spring.defaultimpl.ConfSpringVoClassProviderAll;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.util.ExceptionUtilities;

/**
 * As an ActionListener it only reacts to Enter in the password field, because txtPassword is the
 * only component that registers this listener here.
 */
public class LoginOtimizadoFrame extends ContatoFrame implements ActionListener {

    private TLogger logger = TLogger.get(LoginOtimizadoFrame.class);
    /**
     * Created once by waitConectionBD and hidden by LoadThread. Later calls to waitConectionBD
     * find it already set and do nothing, so the text from the first call stays and a hidden
     * window is not shown again.
     */
    public JWindow meessagDialog;
    /**
     * Set to true in loginSucess as soon as the credentials are accepted, which is before the
     * background startup finishes. It is read back through isSucessfullyLogged.
     */
    private boolean loginStatus = false;
    /**
     * Set to true right after the registration task is handed to ThreadExecuteWithWait, not when
     * that task finishes.
     */
    private boolean tentouRegistrar = false;
    /**
     * Written by LoadThread once the Spring context reports it is fully loaded.
     * btnAlterarSenhaActionPerformed reads it together with a direct check of the context.
     */
    private boolean sessionLoaded = false;
    /**
     * Set when a password change is asked for before the context is ready. LoginThread checks it
     * after loading and, if it is set, runs the password change instead of finishing the login.
     */
    private boolean usuarioTrocarSenha = false;
    /**
     * btnAlterarSenha and btnLogin are plain panels, so they react through the mouse listeners
     * added in the constructor, not through action events.
     */
    private ContatoPanel btnAlterarSenha;
    private ContatoPanel btnLogin;
    private ContatoComboBox cmbEmpresa;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ImageBackgroundPanel imageBackgroundPanel1;
    private ContatoLabel lblAsterisco;
    private ContatoLabel lblConfiguracoes;
    private ContatoLabel lblInserirChave;
    private ContatoPanel pnlLoginSenha;
    private ContatoPanel pnlOpcoes;
    private ContatoProgressBar progress;
    private ContatoTextField txtLogin;
    private JPasswordField txtPassword;

    public LoginOtimizadoFrame() {
        // initComponents must run first because every later step uses the fields it creates.
        // afterShow then loads the companies into the new combo box.
        initComponents();
        setIconImage(Toolkit.getDefaultToolkit().getImage(ImageProviderFact.get().getImageIconSystem()));
        afterShow();
        setSize(740, 530);
        setPreferredSize(getSize());
        setMinimumSize(getSize());
        // Replaces the EXIT_ON_CLOSE set in initComponents. Closing is then handled only by the
        // window listener from setWindowListener.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        // Lets Enter in the password field start a login through actionPerformed.
        txtPassword.addActionListener(this);
        // The caps lock notice starts hidden. capsLockIsActive at the end of the constructor sets
        // its real state.
        lblAsterisco.setVisible(false);
        btnLogin.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                doLogin();
            }
        });
        btnAlterarSenha.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                btnAlterarSenhaActionPerformed();
            }
        });
        setWindowListener();
        // Fills the login field from MentorProperties, which is where loginSucess stored it on the
        // last successful login.
        exibirLoginSalvo();
        capsLockIsActive();
    }
    
    /**
     * Builds the layout on a background panel with GridBagLayout. From top to bottom it holds the
     * credentials panel (login, password, company), the row with the two panel buttons, the row of
     * option labels and the progress bar.
     */
    private void initComponents() {

        imageBackgroundPanel1 = new ImageBackgroundPanel();
        contatoPanel2 = new ContatoPanel();
        txtLogin = new ContatoTextField();
        txtPassword = new JPasswordField();
        cmbEmpresa = new ContatoComboBox();
        pnlLoginSenha = new ContatoPanel();
        btnLogin = new ContatoPanel();
        btnAlterarSenha = new ContatoPanel();
        pnlOpcoes = new ContatoPanel();
        lblInserirChave = new ContatoLabel();
        lblAsterisco = new ContatoLabel();
        lblConfiguracoes = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        progress = new ContatoProgressBar();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Login...");
        setResizable(false);

        imageBackgroundPanel1.setMinimumSize(new java.awt.Dimension(738, 490));
        imageBackgroundPanel1.setPreferredSize(new java.awt.Dimension(738, 490));
        imageBackgroundPanel1.setLayout(new java.awt.GridBagLayout());

        contatoPanel2.setMinimumSize(new java.awt.Dimension(520, 200));
        contatoPanel2.setOpaque(false);
        contatoPanel2.setPreferredSize(new java.awt.Dimension(520, 200));

        txtLogin.setToolTipText("Informe seu Login");
        txtLogin.setMinimumSize(new java.awt.Dimension(518, 35));
        txtLogin.setPreferredSize(new java.awt.Dimension(518, 35));
        txtLogin.putClientProperty("ACCESS", 1);
        txtLogin.setDocument(new FixedLengthDocument(100));
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
 
        gridBagConstraints.insets = new Insets(60, 7, 0, 0);
        contatoPanel2.add(txtLogin, gridBagConstraints);

        txtPassword.setToolTipText("Informe sua Senha");
        txtPassword.setMinimumSize(new java.awt.Dimension(516, 33));
        txtPassword.setPreferredSize(new java.awt.Dimension(516, 33));
        txtPassword.putClientProperty("ACCESS", 1);
        txtPassword.setDocument(new FixedLengthDocument(40));
        // Checks caps lock again on every key press in the password field, so the warning follows
        // the key as the user types.
        txtPassword.addKeyListener(new java.awt.event.KeyAdapter() {
            @Override
            public void keyPressed(java.awt.event.KeyEvent evt) {
                txtPasswordKeyPressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
    
        gridBagConstraints.insets =  new Insets(14, 7, 0, 0);
        contatoPanel2.add(txtPassword, gridBagConstraints);

        cmbEmpresa.setToolTipText("Selecione a Empresa a ser Logada");
        cmbEmpresa.setMinimumSize(new java.awt.Dimension(520, 33));
        cmbEmpresa.setPreferredSize(new java.awt.Dimension(520, 33));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // The company combo spans two columns, and weighty 1.0 gives it the spare vertical space
        // in the credentials panel.
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weighty = 1.0;
  
        gridBagConstraints.insets = new Insets(13, 7, 0, 0);
        contatoPanel2.add(cmbEmpresa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHEAST;
        gridBagConstraints.weighty = 1.0;
  
        // A left inset of 154 is used here and again for the button row, so the fields and the
        // buttons line up on the same left edge.
        gridBagConstraints.insets = new Insets(0, 154, 0, 0);
        imageBackgroundPanel1.add(contatoPanel2, gridBagConstraints);

        pnlLoginSenha.setMinimumSize(new java.awt.Dimension(300, 25));
        pnlLoginSenha.setOpaque(false);
        pnlLoginSenha.setPreferredSize(new java.awt.Dimension(300, 35));

        btnLogin.setMinimumSize(new java.awt.Dimension(250, 35));
        btnLogin.setOpaque(false);
        btnLogin.setPreferredSize(new java.awt.Dimension(250, 35));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
  
        gridBagConstraints.insets =  new Insets(0, 0, 0, 12);
        pnlLoginSenha.add(btnLogin, gridBagConstraints);

        btnAlterarSenha.setMinimumSize(new java.awt.Dimension(250, 35));
        btnAlterarSenha.setOpaque(false);
        btnAlterarSenha.setPreferredSize(new java.awt.Dimension(250, 35));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;

        pnlLoginSenha.add(btnAlterarSenha, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
    
        gridBagConstraints.insets =  new Insets(4, 154, 0, 0);
        imageBackgroundPanel1.add(pnlLoginSenha, gridBagConstraints);

        pnlOpcoes.setOpaque(false);

        lblInserirChave.setForeground(new java.awt.Color(255, 255, 255));
        lblInserirChave.setText("Inserir chave manual");
        // The label works as a link: a click opens the manual key dialog, and hovering switches to
        // the hand cursor.
        lblInserirChave.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblInserirChaveMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblInserirChaveMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblInserirChaveMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // The option labels share row 9 of pnlOpcoes and are ordered by gridx: the caps lock
        // notice at 1 spanning two cells, this label at 3 and Configurações at 5.
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LAST_LINE_END;
   
        gridBagConstraints.insets =  new Insets(0, 0, 0, 21);
        pnlOpcoes.add(lblInserirChave, gridBagConstraints);

        lblAsterisco.setForeground(new java.awt.Color(255, 255, 255));
        lblAsterisco.setText("* Caps Lock ativo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LAST_LINE_END;
    
        gridBagConstraints.insets =  new Insets(0, 0, 0, 21);
        pnlOpcoes.add(lblAsterisco, gridBagConstraints);

        lblConfiguracoes.setForeground(new java.awt.Color(255, 255, 255));
        lblConfiguracoes.setText("Configurações");
        // Same link behaviour as the key label; a click opens the server settings and then ends
        // the application.
        lblConfiguracoes.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                lblConfiguracoesMouseClicked(evt);
            }

            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                lblConfiguracoesMouseEntered(evt);
            }

            @Override
            public void mouseExited(java.awt.event.MouseEvent evt) {
                lblConfiguracoesMouseExited(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LAST_LINE_END;

        gridBagConstraints.insets =  new Insets(0, 0, 0, 21);
        pnlOpcoes.add(lblConfiguracoes, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;

        gridBagConstraints.insets =  new Insets(3, 0, 0, 0);
        imageBackgroundPanel1.add(pnlOpcoes, gridBagConstraints);

        contatoPanel1.setMinimumSize(new java.awt.Dimension(100, 10));
        contatoPanel1.setPreferredSize(new java.awt.Dimension(100, 10));

        // The bar is advanced by LoadThread while the Spring context loads, and hidden by
        // LoadThread or sessionFactoryLoaded.
        progress.setMinimumSize(new java.awt.Dimension(10, 10));
        progress.setPreferredSize(new java.awt.Dimension(10, 10));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
         gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
         
        gridBagConstraints.weightx = 0.1;
        contatoPanel1.add(progress, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        imageBackgroundPanel1.add(contatoPanel1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        getContentPane().add(imageBackgroundPanel1, gridBagConstraints);

     
    }

    /**
     * Each key press also pays the 100 ms pause inside capsLockIsActive before the key state is
     * read.
     */
    private void txtPasswordKeyPressed(java.awt.event.KeyEvent evt) {
        capsLockIsActive();
    }

    private void lblInserirChaveMouseClicked(java.awt.event.MouseEvent evt) {
        inserirChaveManual(); 
    }

    private void lblInserirChaveMouseEntered(java.awt.event.MouseEvent evt) {
        lblInserirChave.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void lblInserirChaveMouseExited(java.awt.event.MouseEvent evt) {
        lblInserirChave.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    private void lblConfiguracoesMouseClicked(java.awt.event.MouseEvent evt) {
        openConfiguracoes();
    }

    private void lblConfiguracoesMouseEntered(java.awt.event.MouseEvent evt) {
        lblConfiguracoes.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    private void lblConfiguracoesMouseExited(java.awt.event.MouseEvent evt) {
        lblConfiguracoes.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

 


    /**
     * initComponents always creates txtLogin, so the null branch only runs if setTxtLogin(null)
     * was called. In that case a new field is made that is not in the layout. login() reads the
     * login through this getter.
     */
    private ContatoTextField getTxtLogin() {
        if (txtLogin == null) {
        	txtLogin = new ContatoTextField();

            txtLogin.setToolTipText("Informe seu nome de usuário");
            txtLogin.setDocument(new FixedLengthDocument(10));
        }
        return txtLogin;
    }
      /**
       * Same lazy pattern as getTxtLogin. The field made here is used only when
       * setTxtPassword(null) cleared the one built by initComponents.
       */
      private JPasswordField getTxtPassword() {
        if (txtPassword == null) {
        	txtPassword = new JPasswordField();
            txtPassword.setToolTipText("Informe sua senha");
            txtPassword.setDocument(new FixedLengthDocument(10));
        }
        return txtPassword;
    }
  

   
    /**
     * Does no login work and always returns true.
     */
    public static boolean executeLogin() {
        return true;
    }

 
    /**
     * Called from the constructor before the window is shown; it only reloads the company list.
     */
    public void afterShow() {
        carregarEmpresas();
    }

    public ContatoComboBox getCmbEmpresa() {
        return cmbEmpresa;
    }

    /**
     * Only replaces the reference. The new combo is not added to the layout, but login() and
     * carregarEmpresas read this field.
     */
    public void setCmbEmpresa(ContatoComboBox cmbEmpresa) {
        this.cmbEmpresa = cmbEmpresa;
    }

  
    public void setTxtLogin(ContatoTextField txtLogin) {
        this.txtLogin = txtLogin;
    }

    public void setTxtPassword(JPasswordField txtPassword) {
        this.txtPassword = txtPassword;
    }

    public String getTextLogin() {
        return txtLogin.getText();
    }
      /**
       * Despite its name, this overload writes the given text into the login field.
       */
      public void getTextLogin(String text) {
    	   txtLogin.setText(text);
    }
      

    public String getTextPassword() {
        return new String(txtPassword.getPassword());
    }

    public TLogger getLogger() {
        return logger;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // btnLogin is a panel and is not registered with this listener, so in practice only the
        // txtPassword branch fires. Pressing Enter in the password field has the same effect as
        // clicking the login panel.
        if (e.getSource().equals(btnLogin) || e.getSource().equals(txtPassword)) {
            doLogin();
        }
     }

    /**
     * Leaves btnAlterarSenha untouched. Only the login field, password field, company combo and
     * login panel change state.
     */
    public void enableDisableFields(Boolean enable) {
        txtLogin.setEnabled(enable);
        txtPassword.setEnabled(enable);
        cmbEmpresa.setEnabled(enable);
        btnLogin.setEnabled(enable);
    }

    private void doLogin() {
        login();
    }

    /**
     * The login is upper-cased before the check, so "joao" is sent as "JOAO", while the password
     * keeps its case. Each failure ends in a dialog and leaves the window usable for another try.
     */
    private void login() {
        try {
            String login = String.valueOf(getTxtLogin().getText()).toUpperCase();
            String password = new String(getTxtPassword().getPassword());
            ServiceLoginOtimizado.LoginOtimizadoEmpresa emp = (ServiceLoginOtimizado.LoginOtimizadoEmpresa) cmbEmpresa.getSelectedItem();

            boolean loginSucess = false;
            Long idUsuario = null;
            Long idUsuarioBasico = null;

            HashMap h = null;

            // A null result means the credentials were rejected. Otherwise the map carries the
            // user id and the basic-user id under the keys read below.
            h = ServiceLoginOtimizado.getUsuario(login, password);

            if (h == null) {
                DialogsHelper.showInfo("Usuario/Senha inválidos.");
                return;
            }

            idUsuario = (Long) h.get("ID_USUARIO");
            idUsuarioBasico = (Long) h.get("ID_USUARIO_BASICO");

            // Company access is checked with the basic-user id, not with ID_USUARIO.
            Boolean validarEmp = ServiceLoginOtimizado.validarEmpresa(emp, idUsuarioBasico);

            if (!(validarEmp)) {
                // This exception is caught by the Throwable handler below, which shows its message
                // as an error dialog.
                throw new Exception("Você não possui permissões para acessar esta empresa!");
            }

            int resposta = 0;

            // Confirmation is asked only when there is more than one company. With a single
            // company resposta stays 0 and the login goes ahead without a question.
            if (cmbEmpresa.getItemCount() > 1) {
                resposta = ContatoDialogsHelper.showQuestion("Deseja realmente entrar nesta empresa?");
            }

            // The login continues only when the answer is 0. With more than one company, any other
            // answer ends the attempt silently.
            if (resposta == 0) {
                loginSucess(idUsuario, emp);
            }

        } catch (NoSuchAlgorithmException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao criptografar a senha.");
        } catch (Throwable ex) {
            logger.error(ex.getClass(), ex);
            // ExceptionUtilities.findMessage looks for the NR_USUARIOS_EXCEDIDOS marker in the
            // exception. If found, a fixed message about too many users or connections is shown
            // instead of the raw message.
            if (ExceptionUtilities.findMessage(ex, "NR_USUARIOS_EXCEDIDOS")) {
                DialogsHelper.showError("Número de usuários/conexões excedidos.");
            } else {
                ContatoDialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Returns true when the user already has a non-empty registration code, or has no identifier
     * (null or 0). Otherwise it starts registration on a wait thread and returns false at once,
     * before that work finishes.
     */
    private boolean checkUsuarioRegistrado(final Usuario usuario) {

        if (usuario.getCodigoRegistro() != null && usuario.getCodigoRegistro().length() > 0) {
            return true;
        }
        if (usuario.getIdentificador() == null || usuario.getIdentificador() == 0) {
        	
            return true;
        }

        ExecuteWithWait e = () -> {
			try {
				CoreRequestContext cq = new CoreRequestContext();
			    // Builds the request for enviaRegistroAtualizaUsuario: the server address comes
			    // from the local network settings through the HTTP browsing proxy, plus the user
			    // and the logged company. The user it returns replaces the logged user in
			    // StaticObjects.
			    String servidor = NetworkPropertiesDadosLocal.getInstance().getEnderecoServidorArquivosTouch(
			    		CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
			    cq.setAttribute("servidor", servidor);
			    cq.setAttribute("user", usuario);
			    cq.setAttribute("empresa", StaticObjects.getLogedEmpresa());
			    Usuario user = (Usuario) CoreServiceFactory.getServiceRelPessoaContato().
			        execute(cq, "enviaRegistroAtualizaUsuario");
			    StaticObjects.setLogedUsuario(user);
			    DialogsHelper.showInfo("Seu registro foi realizado com sucesso. Entre normalmente.");
			} catch (Exception ex) {
			    logger.error(ex.getClass(), ex);
			    // A failed registration is logged and shown, but does not stop the login, because
			    // the post-login step below sits in its own try block.
			    ShowErrorMsgLogFrame.showDialog(
			        this,
			        "Não foi possível registrar seu usuário. Verifique com o seu TI o erro ou contate nosso "
			        + "suporte.\n"
			        + " É necessário registrar-se na Exemplar para suporte. Por ora não será obrigatório, mas em breve "
			        + "será, sendo importante "
			        + "verificar o motivo do não registro.\n Entre normalmente no sistema.\n\n",
			        ex
			    );
			}
			try {
			    // Runs whether registration worked or not; this step disposes the frame and starts
			    // the main application.
			    doAfterLogininMentor();
			} catch (Exception ex) {
			    logger.error(ex.getClass(), ex);
			    ShowErrorMsgLogFrame.showDialog(this, ex.getMessage(), ex);
			}
		};
		ThreadExecuteWithWait.execute(e, "Registrando nos servidores da Exemplar.");
		tentouRegistrar = true;
		return false;
	}

    private void setWindowListener() {
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing the window ends the JVM at once, including any background loading
                // threads.
                System.exit(0);
            }
        });
    }

    /**
     * Shows a borderless JWindow owned by this frame, 600 by 60 pixels, centred on the screen,
     * with the given text in a centred label.
     */
    public void waitConectionBD(String text) {
        if (meessagDialog == null) {
            meessagDialog = new JWindow(this);
            ContatoLabel cl = new ContatoLabel(text);
            cl.setFont(cl.getFont().deriveFont(14));
            cl.setPreferredSize(new Dimension(600, 60));
            cl.setMinimumSize(cl.getPreferredSize());
            cl.setHorizontalAlignment(javax.swing.JLabel.CENTER);
            meessagDialog.setSize(cl.getPreferredSize());
            meessagDialog.setContentPane(cl);
            meessagDialog.setLocationRelativeTo(null);
            meessagDialog.setVisible(true);
        }
    }

    private void exibirLoginSalvo() {
        String login = MentorProperties.getInstance().getLogin();
        txtLogin.setText(login);
    }

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        // When the login field already holds text, for example restored by exibirLoginSalvo, focus
        // goes to the password field. Otherwise the empty branch leaves focus where Swing puts it.
        if (txtLogin.getText() == null || txtLogin.getText().trim().length() <= 0) {
        } else {
            txtPassword.requestFocus();
            txtPassword.requestFocusInWindow();
        }
    }

    private void openConfiguracoes() {
        // The modal dialog blocks here until it is closed. The application then always exits so
        // the next start reads the settings, even if nothing was changed.
        ConfiguracaoServidorFrame c = new ConfiguracaoServidorFrame(this, true);
        c.setLocationRelativeTo(null);
        c.setModal(true);
        c.setVisible(true);
        DialogsHelper.showInfo("O sistema será encerrado para que as alterações tenham efeito. Por favor, entre "
            + "novamente.");
        System.exit(0);
    }

    private void capsLockIsActive() {
        try {
            // Waits 100 ms before reading the caps lock state from the toolkit. This runs on
            // whatever thread calls it, which for key presses is the event thread.
            Thread.sleep(100);
            if (Toolkit.getDefaultToolkit().getLockingKeyState(KeyEvent.VK_CAPS_LOCK)) {
                // Caps lock on gives a 2 px red border on the password field and a bold 12 pt red
                // notice. Off gives a 1 px gray border and hides the notice.
                txtPassword.setBorder(new LineBorder(Color.RED, 2));
                lblAsterisco.setForeground(Color.red);
                lblAsterisco.setFont(new java.awt.Font(lblAsterisco.getFont().getName(), Font.BOLD, 12));
                lblAsterisco.setVisible(true);
                lblAsterisco.setVisible(true);

            } else {
                txtPassword.setBorder(new LineBorder(Color.gray, 1));
                lblAsterisco.setVisible(false);
                lblAsterisco.setForeground(Color.red);
                lblAsterisco.setVisible(false);

            }
        } catch (InterruptedException ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    private void inserirChaveManual() {
        new InserirSerialManual().showFrame();
    }

    /**
     * Becomes true as soon as loginSucess runs, so it does not mean the post-login startup has
     * finished.
     */
    public boolean isSucessfullyLogged() {
        return isLoginStatus();
    }

    /**
     * Hides the progress bar, the same way LoadThread does once loading ends.
     */
    public void sessionFactoryLoaded() {
        progress.setVisible(false);
    }

    /**
     * Saves the login text as typed, not upper-cased, and the combo index as a string.
     * carregarEmpresas later selects that position again, so if the order of the company list
     * changes, the same index points at a different company.
     */
    private void loginSucess(Long idUsuario, ServiceLoginOtimizado.LoginOtimizadoEmpresa emp) {
        try {
            getLogger().debug("Valid login");
            MentorProperties.getInstance().setLogin(txtLogin.getText());
            MentorProperties.getInstance().setLastLoggedEmpresa(String.valueOf(cmbEmpresa.getSelectedIndex()));
            btnLogin.setEnabled(false);
            txtPassword.setEnabled(false);
            btnLogin.setVisible(false);
            btnAlterarSenha.setVisible(false);
            setLoginStatus(true);
            waitConectionBD("Aguarde um instante enquanto configuramos o sistema para você.");
            // LoginThread only waits for the Spring context. It does not start loading;
            // checkForStartFullSessionFactory starts that.
            new LoginThread(idUsuario, emp).start();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError(ex.getMessage());
        }
    }

    /**
     * Starts two threads. The first loads the full Spring context with every VO class and prints
     * the time taken, for example 12500 ms becomes 12.5 seconds. The second is LoadThread, which
     * tracks that loading in the UI. A loading error is logged and shown as a dialog from the
     * first thread.
     */
    public void checkForStartFullSessionFactory() throws Exception {
        new Thread() {
            @Override
            public void run() {
                try {
                    Date begin = new Date();
                    SpringMain.iniciarFullBD(new ConfSpringVoClassProviderAll());
                    Date end = new Date();
                    System.out.println("\n\n Tempo gasto(segundos): " + ((end.getTime() - begin.getTime()) / 1000.0));
                } catch (Exception ex) {
                    logger.error(ex.getClass(), ex);
                    DialogsHelper.showError(ex.getMessage());
                }
            }
        }.start();
        new LoadThread().start();
    }

    /**
     * Loads the Empresa by the identificador of the chosen combo item and the Usuario by
     * idUsuario, and stores both in StaticObjects. This must happen before the post-login step
     * that relies on them.
     */
    private void setInfoLogged(Long idUsuario, ServiceLoginOtimizado.LoginOtimizadoEmpresa emp) throws ExceptionService {
        StaticObjects.setLogedEmpresa((Empresa) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().
            getDAOEmpresa(), emp.getIdentificador()));
        StaticObjects.setLogedUsuario((Usuario) Service.simpleFindByPrimaryKey(CoreDAOFactory.getInstance().
            getDAOUsuario(), idUsuario));
    }

    /**
     * Returns a provider that lists only the user's VO classes when idUsuario is positive and that
     * list is non-empty. A null or 0 id, an empty or null list, or an exception all fall back to
     * every class.
     */
    private ConfSpringVoClassProvider getProvider(Long idUsuario) {
        ConfSpringVoClassProviderAll full = new ConfSpringVoClassProviderAll();
        if (idUsuario != null && idUsuario > 0) {
            try {
                Class[] voClasses = ServiceLoginOtimizado.getVoClasses(idUsuario);
                if (voClasses == null || voClasses.length == 0) {
                    return full;
                }
                System.out.println("Classes carregadas " + voClasses.length);
                // The lambda works as a ConfSpringVoClassProvider that returns the captured array.
                return () -> voClasses;
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                return full;
            }
        }
        return full;
    }

    /**
     * Advances the progress bar by 1 every 400 ms until the context is fully loaded. It then sets
     * sessionLoaded and hides both the waiting window and the bar.
     */
    private class LoadThread extends Thread {

        public LoadThread() {
        }

        @Override
        public void run() {
            while (!ConfApplicationContext.isSpringFullyLoaded()) {
                progress.setValue(progress.getValue() + 1);
                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            sessionLoaded = true;
            if (meessagDialog != null) {
                meessagDialog.setVisible(false);
            }
            progress.setVisible(false);
        }

    }

    /**
     * Holds the user id and company from the accepted login until the Spring context is ready,
     * then finishes the login off the event thread.
     */
    private class LoginThread extends Thread {

        Long idUsuario;
        ServiceLoginOtimizado.LoginOtimizadoEmpresa emp;

        public LoginThread(Long idUsuario, ServiceLoginOtimizado.LoginOtimizadoEmpresa emp) {
            this.idUsuario = idUsuario;
            this.emp = emp;
        }

        @Override
        public void run() {
            // Checks every 400 ms. An interrupt is printed and the loop goes on, so the thread
            // leaves only when the context reports it is loaded.
            while (!ConfApplicationContext.isSpringFullyLoaded()) {
                try {
                    Thread.sleep(400);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            loginInMentor();
        }

        private void loginInMentor() {
            try {
                setInfoLogged(idUsuario, emp);
                // A password change asked for while loading runs here instead of the normal
                // handoff. The early return keeps the login window open so the user can log in
                // again with the new password.
                if (usuarioTrocarSenha) {
                    btnAlterarSenhaActionPerformed();
                    return;
                }
                ((ServiceEmpresaImpl) Context.get(ServiceEmpresaImpl.class)).atualizarHexLogoEmpresa();
                doAfterLogininMentor();
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    /**
     * Disposes this frame first and then runs AuxMainAfterLogin.afterLogin. If afterLogin throws,
     * the callers show the error after the window has already gone.
     */
    private void doAfterLogininMentor() throws Exception {
        dispose();
        AuxMainAfterLogin.afterLogin();
    }

    /**
     * Fills the combo from ServiceLoginOtimizado.getEmpresas, then restores the saved index when
     * it is in range. For example, a saved "3" with only 2 companies keeps the default selection.
     */
    public void carregarEmpresas() {

        List lista = null;

        try {
            lista = ServiceLoginOtimizado.getEmpresas();

            DefaultComboBoxModel model = new DefaultComboBoxModel(lista.toArray());
            
            getCmbEmpresa().setModel(model);

            String lastLoggedEmpresa = MentorProperties.getInstance().getLastLoggedEmpresa();

            if (lastLoggedEmpresa != null && lastLoggedEmpresa.length() > 0) {

                // Text that is not a number throws NumberFormatException, which the Throwable
                // handler reports, even though the combo was already filled by then.
                Integer index = Integer.parseInt(lastLoggedEmpresa);

                if (index < cmbEmpresa.getModel().getSize()) {
                    cmbEmpresa.setSelectedIndex(index);
                }
            }
        } catch (Throwable e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError("Erro ao carregar as empresas." + e.getMessage());
        }
    }

    public boolean isLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(boolean loginStatus) {
        this.loginStatus = loginStatus;
    }

    private void btnAlterarSenhaActionPerformed() {
        // When neither sessionLoaded nor the context shows that loading is done, the change is put
        // off: the flag is set and the waiting window is shown. LoginThread calls this method
        // again once loading ends.
        if (!sessionLoaded && !ConfApplicationContext.isSpringFullyLoaded()) {
            usuarioTrocarSenha = true;
            waitConectionBD("Aguarde um instante enquanto configuramos o Mentor para você.");
            return;
        }
        usuarioTrocarSenha = false;
        try {
            String login = txtLogin.getText().toUpperCase();
            char[] senha = txtPassword.getPassword();

            // Reads the Login by the upper-cased login as its primary key and checks the current
            // password against the stored one. Both failures give the same message, which does not
            // say which part was wrong.
            Login l = (Login) Service.simpleFindByPrimaryKey(DAOFactory.getInstance().getLoginDAO(), login);
            if (l == null) {
                DialogsHelper.showInfo("Login/Senha inválidos.");
                return;
            }
            if (!HelperUsuarioBasico.validadePassword(new String(senha), l.getSenha())) {
                DialogsHelper.showInfo("Login/Senha inválidos.");
                return;
            }

            String senha1 = DialogsHelper.showInputPassword("Informe a nova senha");
            String senha2 = DialogsHelper.showInputPassword("Informe novamente a nova senha");
            // Both new entries must be non-empty and equal. Only then is the Login updated,
            // checked by ValidLogin and saved, and the password field cleared.
            if (!senha1.equals("") && !senha2.equals("")) {
                if (!senha1.equals(senha2)) {
                    DialogsHelper.showInfo("As senhas não conferem.");
                    return;
                }
                l.setSenha(senha2);
                ValidLogin validLogin = (ValidLogin) Context.get(ValidLogin.class);
                validLogin.isValidData(l);
                if (validLogin.hasErrors()) {
                    // Validation errors are shown as one text and nothing is saved.
                    DialogsHelper.showInfo(validLogin.getContainer().asString());
                    return;
                }
                ((ServiceLoginImpl) Context.get(ServiceLoginImpl.class)).saveOrUpdate(l);
                txtPassword.setText(null);
                DialogsHelper.showInfo("Senha alterada com sucesso. Tente o login novamente.");
            } else {
                DialogsHelper.showError("A senha não pode ser vazia!");
            }
            // Turns the login controls back on after a mismatch, an empty entry or a successful
            // save, so the user can try to log in again after a change that LoginThread put off.
            btnLogin.setEnabled(true);
            txtPassword.setEnabled(true);
            btnLogin.setVisible(true);
        } catch (NoSuchAlgorithmException ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao alterar o Login.");
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar o Login.");
        }
    }
}
