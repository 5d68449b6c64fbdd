/*
 * Swing panel that edits the Java source of a business-intelligence code class, compiles it to
 * bytecode and moves both between the screen and a BusinessJavaClassCode entity.
 * currentObjectToScree fills the fields and the cached bytecode from an entity, and
 * getBusinessJavaClassCode writes them back, creating the entity if none is bound. The bytecode in
 * classeCompilada comes either from a local compile through ToolJava using the typed JDK home, or
 * from a remote compile that sends the Base64 source as JSON over PUT and decodes the Base64 class
 * returned. The Gerar Classe button reads the BI being edited in the owning
 * BusinessIntelligenceFrame, which setPnlBIFrame must supply first, and builds a template from it.
 */
package mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.auxiliar;

import com.fasterxml.jackson.core.type.TypeReference;
import com.touchcomp.basementor.constants.enums.java.ConstEnumJava;
import com.touchcomp.basementor.constants.enums.proxy.EnumConstTipoProxy;
import com.touchcomp.basementor.model.vo.BusinessIntelligence;
import com.touchcomp.basementor.model.vo.BusinessJavaClassCode;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invalidstate.ExceptionInvalidState;
import com.touchcomp.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.touchcomp.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorproperties.local.NetworkPropertiesLocal;
import com.touchcomp.basementorservice.components.proxy.CompProxy;
import com.touchcomp.basementortools.tools.base64.ToolBase64;
import com.touchcomp.basementortools.tools.exception.ToolException;
import com.touchcomp.basementortools.tools.java.ToolJava;
import com.touchcomp.basementortools.tools.json.ToolJson;
import com.touchcomp.basementortools.tools.webserviceclient.ToolRESTWebServiceClient2;
import com.touchcomp.touchvomodel.temp.compileclass.DTOJavaClass;
import com.touchcomp.touchvomodel.web.WebDTOInputObject;
import com.touchcomp.touchvomodel.web.WebDTOResult;

import contato.dialog.ContatoDialogsHelper;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.businessintelligence.bi.cadastrobusinessintelligence.BusinessIntelligenceFrame;
import mentor.service.StaticObjects;
import mentor.util.properties.MentorProperties;

import mentorcore.util.ExceptionUtilities;

public class BusinessJavaClassCodeFrame extends JPanel implements ActionListener {

    /**
     * Entity bound by currentObjectToScree and reused by getBusinessJavaClassCode, so saving
     * updates the same instance rather than a copy.
     */
    private BusinessJavaClassCode businessJavaClassCode;
    /**
     * Owning BI screen; must be set through setPnlBIFrame before the Gerar Classe button is used,
     * since that handler dereferences it without a check.
     */
    private BusinessIntelligenceFrame pnlBIFrame;
    /**
     * Compiled bytecode shared by all three sources: loaded from the entity, replaced by a local
     * or remote compile, and written back to the entity on read. Editing the source text does not
     * change it on its own.
     */
    private byte[] classeCompilada;
    private static TLogger logger = TLogger.get(BusinessJavaClassCodeFrame.class);

    public BusinessJavaClassCodeFrame() {
        initComponents();
        // Only the Compilar button is routed to this panel's actionPerformed; the other buttons
        // get their own listeners in initComponents.
        btnCompilar.addActionListener(this);
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        txtConteudoClasse = new ContatoTextArea();
        contatoLabel6 = new ContatoLabel();
        pnlOpcoes = new ContatoPanel();
        contatoLabel3 = new ContatoLabel();
        contatoLabel5 = new ContatoLabel();
        txtDescricao = new ContatoTextField();
        contatoLabel4 = new ContatoLabel();
        txtJDKHome = new ContatoTextField();
        contatoLabel1 = new ContatoLabel();
        txtPacoteClasse = new ContatoTextField();
        contatoLabel2 = new ContatoLabel();
        contatoPanel1 = new ContatoPanel();
        btnCompilar = new ContatoButton();
        btnGerarClasse = new ContatoButton();
        btnCompilarRemoto = new ContatoButton();
        chcOcultarOpcoes = new ContatoCheckBox();

        setLayout(new GridBagLayout());

        txtConteudoClasse.setColumns(20);
        txtConteudoClasse.setRows(5);
        jScrollPane1.setViewportView(txtConteudoClasse);

        // The source area sits at the bottom row and is the only component with non-zero weights,
        // so it absorbs all extra space when the panel grows.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        add(jScrollPane1, gridBagConstraints);

        contatoLabel6.setText("Conteúdo/Código");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        add(contatoLabel6, gridBagConstraints);

        contatoLabel3.setText("Estender a classe com.touchcomp.basementorservice.service.impl.buildbusinessintelligence.bicode.BaseBICode");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(3, 0, 3, 0);
        pnlOpcoes.add(contatoLabel3, gridBagConstraints);

        contatoLabel5.setText("Descrição");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        pnlOpcoes.add(contatoLabel5, gridBagConstraints);

        txtDescricao.setMinimumSize(new Dimension(450, 18));
        txtDescricao.setPreferredSize(new Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlOpcoes.add(txtDescricao, gridBagConstraints);

        contatoLabel4.setText("JDK Home");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        pnlOpcoes.add(contatoLabel4, gridBagConstraints);

        txtJDKHome.setMinimumSize(new Dimension(450, 18));
        txtJDKHome.setPreferredSize(new Dimension(450, 18));
        // Saving on focus loss keeps the JDK home in MentorProperties, where setAndShowJDKHome
        // reads it back later.
        txtJDKHome.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent evt) {
                txtJDKHomeFocusLost(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlOpcoes.add(txtJDKHome, gridBagConstraints);

        contatoLabel1.setText("Nome da Classe (nao defina pacote e coloque algum nome singular. Não coloque extensão do arquivo)");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        pnlOpcoes.add(contatoLabel1, gridBagConstraints);

        txtPacoteClasse.setMinimumSize(new Dimension(450, 18));
        txtPacoteClasse.setPreferredSize(new Dimension(450, 18));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new Insets(0, 0, 3, 0);
        pnlOpcoes.add(txtPacoteClasse, gridBagConstraints);

        // This label doubles as the status line: tryCompile and actionPerformed overwrite its text
        // and colour with the compile result.
        contatoLabel2.setText("Atenção: Não use inner class, ou classes anomimas, como comparators. Iss causa ClassNotFound");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        pnlOpcoes.add(contatoLabel2, gridBagConstraints);

        btnCompilar.setText("Compilar");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        contatoPanel1.add(btnCompilar, gridBagConstraints);

        btnGerarClasse.setText("Gerar Classe");
        btnGerarClasse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnGerarClasseActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        contatoPanel1.add(btnGerarClasse, gridBagConstraints);

        btnCompilarRemoto.setText("Compilar remotamente");
        btnCompilarRemoto.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnCompilarRemotoActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        contatoPanel1.add(btnCompilarRemoto, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        pnlOpcoes.add(contatoPanel1, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(pnlOpcoes, gridBagConstraints);

        chcOcultarOpcoes.setText("Ocultar opções");
        // Checking the box hides the whole options panel, leaving only the checkbox and the source
        // area visible.
        chcOcultarOpcoes.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                chcOcultarOpcoesItemStateChanged(evt);
            }
        });
        add(chcOcultarOpcoes, new GridBagConstraints());
    }

    private void txtJDKHomeFocusLost(FocusEvent evt) {
        // Stores whatever text is present, including an empty string, with no validation of the
        // path.
        MentorProperties.getInstance().setJdkHomeBICode(txtJDKHome.getText());
    }

    private void btnGerarClasseActionPerformed(java.awt.event.ActionEvent evt) {
        btnGerarClasseActionPerformed();
    }

    private void chcOcultarOpcoesItemStateChanged(ItemEvent evt) {
        pnlOpcoes.setVisible(!chcOcultarOpcoes.isSelected());
    }

    private void btnCompilarRemotoActionPerformed(ActionEvent evt) {
        btnCompilarRemotoActionPerformed();
    }

    /**
     * With a null entity the text fields and bytecode keep their previous values, but the JDK home
     * is still replaced.
     */
    public void currentObjectToScree(BusinessJavaClassCode businessJavaClassCode) {
        this.businessJavaClassCode = businessJavaClassCode;
        if (businessJavaClassCode != null) {
            txtPacoteClasse.setText(businessJavaClassCode.getClassPackage());
            // If the stored content is null, the text area is cleared.
            if (businessJavaClassCode.getClassContent() != null) {
                // Decodes with the platform default charset, matching the no-argument getBytes
                // used when the entity is filled back.
                txtConteudoClasse.setText(new String(businessJavaClassCode.getClassContent()));
            } else {
                txtConteudoClasse.setText("");
            }
            txtDescricao.setText(businessJavaClassCode.getNome());
            // Restores the saved bytecode so the entity can be saved again without recompiling.
            classeCompilada = businessJavaClassCode.getByteCodeClass();
        }
        // Overwrites any saved JDK home with the JAVA_HOME environment variable each time an
        // entity is shown; if the variable is unset, getenv returns null.
        txtJDKHome.setText(System.getenv("JAVA_HOME"));
    }

    /**
     * Returns the bound entity after copying every field into it, or a new entity when none was
     * bound, so callers always get a non-null object.
     */
    public BusinessJavaClassCode getBusinessJavaClassCode() throws Exception {
        if (businessJavaClassCode == null) {
            businessJavaClassCode = new BusinessJavaClassCode();
        }
        businessJavaClassCode.setNome(txtDescricao.getText());
        // Source is stored as raw bytes in the platform default charset.
        businessJavaClassCode.setClassContent(txtConteudoClasse.getText().getBytes());
        businessJavaClassCode.setClassPackage(txtPacoteClasse.getText());
        // Copies the cached bytecode as is, which may be null if no compile has run and none was
        // loaded.
        businessJavaClassCode.setByteCodeClass(classeCompilada);
        return businessJavaClassCode;
    }

    /**
     * Checks are ordered: empty source is reported before an empty class name, and either one
     * stops before compiling. A value of only spaces counts as empty because of the trim.
     */
    public void tryCompile() {
        try {
            if (txtConteudoClasse.getText() == null || txtConteudoClasse.getText().trim().length() == 0) {
                DialogsHelper.showInfo("Informe o conteudo da classe.");
                return;
            }
            if (txtPacoteClasse.getText() == null || txtPacoteClasse.getText().trim().length() == 0) {
                DialogsHelper.showInfo("Informe o pacote da classe.");
                return;
            }
            // The class-name field is passed as the name to compile under; only a successful
            // compile replaces classeCompilada, so a failed one keeps the previous bytecode.
            classeCompilada = ToolJava.compileCode(txtJDKHome.getText(), txtPacoteClasse.getText(), txtConteudoClasse.getText());
            contatoLabel2.setText("Classe compilada com sucesso.");
            contatoLabel2.setForeground(Color.BLUE);
        } catch (ExceptionInvalidState ex) {
            TLogger.get(this.getClass()).error(ex);
            contatoLabel2.setText("Ocorreu um erro ao compilar a classe:\n" + ex.getMessage());
            contatoLabel2.setForeground(Color.RED);
            // Shows the full stack trace in a large dialog in addition to the short message on the
            // status label.
            ContatoDialogsHelper.showInputDialogBig("Erro ao compilar", ToolException.getFullPrintStrack(ex));
        }
    }

    /* AO APERTAR O BOTAO COMPILAR */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Catch-all around tryCompile so unexpected runtime errors still end up on the status
        // label and in a dialog instead of escaping the event thread.
        try {
            tryCompile();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            contatoLabel2.setText("Erro ao compilar...");
            contatoLabel2.setForeground(Color.RED);
            DialogsHelper.showBigInfo(ExceptionUtilities.getFullPrintStrack(ex));
        }
    }

    /**
     * Loads the JDK home last saved by the focus-lost handler into the field.
     */
    public void setAndShowJDKHome() {
        txtJDKHome.setText(MentorProperties.getInstance().getJdkHomeBICode());
    }

    private void btnGerarClasseActionPerformed() {
        try {
            // Pushes the BI screen's fields into its current object first, so the template is
            // built from what is on screen rather than from stale data.
            pnlBIFrame.screenToCurrentObject();
            BusinessIntelligence bi = (BusinessIntelligence) pnlBIFrame.getCurrentObject();
            AuxGerarTemplateBICode gerar = new AuxGerarTemplateBICode();
            gerar.gerarBI(bi);
        } catch (ExceptionIO ex) {
            Logger.getLogger(BusinessJavaClassCodeFrame.class.getName()).log(Level.SEVERE, null, ex);
            DialogsHelper.showError("Erro ao gerar a classe.\n" + ex.getMessage());
        }
    }

    public void setPnlBIFrame(BusinessIntelligenceFrame pnlBIFrame) {
        this.pnlBIFrame = pnlBIFrame;
    }

    private void btnCompilarRemotoActionPerformed() {
        try {
            // The dialog offers every ConstEnumJava constant; a null result means the user
            // cancelled or chose nothing, and the method stops without a request.
            ConstEnumJava javaVersion = (ConstEnumJava) DialogsHelper.showInputDialog("Esta opção compila a classe remotamente, nos servidores da Acme Software.", "Selecione a versao de compilação do Java a ser utilizada", ConstEnumJava.values());
            if (javaVersion == null) {
                DialogsHelper.showInfo("Selecione uma versão do Java!");
                return;
            }

            // The server base address is resolved through the configured HTTP navigation proxy,
            // then the compile endpoint path is appended.
            String servidor = NetworkPropertiesLocal.getInstance().getEnderecoServidorAtendimentos(CompProxy.getProxy(StaticObjects.getProxy(EnumConstTipoProxy.NAVEGACAO_HTTP)));
            String url = servidor + "/noauth/class-compiler/compile-class";

            ToolRESTWebServiceClient2.Config config = new ToolRESTWebServiceClient2.Config();
            config.setUrl(url);
            // Timeout is 120 in the SECONDS unit, that is two minutes for the remote compile to
            // answer.
            config.setTimeout(120);
            config.setUnit(TimeUnit.SECONDS);
            config.setMethod(ToolRESTWebServiceClient2.Method.PUT);

            DTOJavaClass dto = new DTOJavaClass();

            // The class-name field is sent as the class name, matching what the local compile
            // uses.
            dto.setJavaClassName(txtPacoteClasse.getText());
            dto.setJavaCompilerVersion(javaVersion.getValue());
            // The source travels as Base64 inside the JSON, so the remote side must decode it
            // before compiling.
            dto.setJavaSourceClassBase64(ToolBase64.encodeBase64(txtConteudoClasse.getText()));

            WebDTOInputObject w = new WebDTOInputObject();
            // The DTO is wrapped in the input envelope the endpoint expects, and the whole wrapper
            // is serialised as the JSON body.
            w.setInput(dto);

            config.setBody(ToolJson.toJson(w));

            config.getRequestProperties().put("Content-Type", "application/json");

            // The anonymous subclass keeps the full generic type WebDTOResult<DTOJavaClass> at
            // runtime so Jackson can deserialise the nested result type.
            TypeReference<WebDTOResult<DTOJavaClass>> typeRef = new TypeReference<WebDTOResult<DTOJavaClass>>() {
            };

            WebDTOResult<DTOJavaClass> ret = ToolRESTWebServiceClient2.downloadEntityFrom(config, typeRef);
            // A reply with an error status leaves classeCompilada unchanged and shows the server's
            // message.
            if (ret.getStatus().isErro()) {
                DialogsHelper.showBigInfo("Ocorreu um erro ao compilar remotamente: \n" + ret.getMessage());
                return;
            }

            // Only a successful reply replaces the cached bytecode, with the decoded class bytes
            // from the result.
            classeCompilada = ToolBase64.decodeBase64(ret.getResult().getJavaCompiledClassBase64());

            DialogsHelper.showInfo("Classe compilada e carregada com sucesso!");
        } catch (ExceptionWebService ex) {
            logger.error(ex);
            DialogsHelper.showError("Ocorreu um erro ao compilar remotamente: \n" + ex.getFormattedMessage());
        } catch (ExceptionIO ex) {
            logger.error(ex);
            DialogsHelper.showError("Ocorreu um erro ao compilar remotamente: \n" + ex.getFormattedMessage());
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError("Ocorreu um erro ao compilar remotamente: \n" + ex.getFormattedMessage());
        }
    }

    private ContatoButton btnCompilar;
    private ContatoButton btnCompilarRemoto;
    private ContatoButton btnGerarClasse;
    private ContatoCheckBox chcOcultarOpcoes;
    private ContatoLabel contatoLabel1;
    private ContatoLabel contatoLabel2;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoLabel contatoLabel5;
    private ContatoLabel contatoLabel6;
    private ContatoPanel contatoPanel1;
    private JScrollPane jScrollPane1;
    private ContatoPanel pnlOpcoes;
    private ContatoTextArea txtConteudoClasse;
    private ContatoTextField txtDescricao;
    private ContatoTextField txtJDKHome;
    private ContatoTextField txtPacoteClasse;
    // End of variables declaration//GEN-END:variables

}
