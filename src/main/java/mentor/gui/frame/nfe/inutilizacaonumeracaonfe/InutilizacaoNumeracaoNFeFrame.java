/*
 * Edits records that void a range of fiscal document numbers for the NFE_55 and NFCE_65 document
 * models, either saving them locally or sending them to the Sefaz web service. afterShow loads the
 * model and emission-type combo boxes, and currentObjectToScreen and screenToCurrentObject copy an
 * InutilizacaoNumeracaoNFe between the fields and the inherited currentObject. Before a save,
 * isValidBeforeSave checks the required fields, then queries the database for notes or earlier
 * voidings inside the range. confirmAction then sends the request and takes the returned record.
 * For model 65 with status "102", vincularNFCe finds the NFC-e holding the initial number, reverts
 * it to cancelled, links it and saves again. The "Não enviar" checkbox picks the local or remote
 * path and enables or disables the reply fields.
 */
package mentor.gui.frame.nfe.inutilizacaonumeracaonfe;

import com.touchcomp.basementor.constants.enums.EnumConstantsModeloDocFiscal;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeStatus;
import com.touchcomp.basementor.constants.enums.situacaodocumento.EnumConstSituacaoDocumento;
import com.touchcomp.basementor.model.vo.InutilizacaoNumeracaoNFe;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NFCeControleCaixa;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.NFCePagamento;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.SituacaoDocumento;
import com.touchcomp.basementor.model.vo.TipoEmissaoNFe;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.inutilizacaonumeracaonfe.ServiceInutilizacaoNumeracaoNFeImpl;
import com.touchcomp.basementorservice.service.impl.modelodocfiscal.ServiceModeloDocFiscalImpl;
import com.touchcomp.basementorservice.service.impl.nfce.ServiceNFCeImpl;
import com.touchcomp.basementorservice.service.impl.situacaodocumento.ServiceSituacaoDocumentoImpl;
import com.touchcomp.basementorspringcontext.Context;

import contato.swing.ContatoButtonGroup;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTextArea;
import contato.swing.ContatoTextField;

import java.util.List;

import javax.swing.DefaultComboBoxModel;

import mentor.dao.BaseDAO;
import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.DataCadastroTextField;
import mentor.gui.components.swing.EmpresaTextField;
import mentor.gui.components.swing.IdentificadorTextField;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.controller.FixedLengthDocument;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.framework.relatorios.RelatoriosBaseFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseCriteria;
import mentorcore.service.CoreRequestContext;
import mentorcore.tools.ClearUtil;

import nfe.model.AuxRetornoSefaz;

/**
 * Hooks into BasePanel's save, edit and show cycle. Confirm supplies confirmAction, which sends
 * the request, and AfterShow supplies afterShow, which fills the combo boxes before any record is
 * displayed.
 */
public class InutilizacaoNumeracaoNFeFrame extends BasePanel implements Confirm, Edit, AfterShow {

    /**
     * Used only by validarDadosInformados, to record failed duplicate-range searches before an
     * error dialog is shown.
     */
    private static final TLogger logger = TLogger.get(InutilizacaoNumeracaoNFeFrame.class);
    /**
     * Taken once from the Spring context when the panel is built. vincularNFCe uses it to find an
     * NFC-e by number, series, model and company.
     */
    private ServiceNFCeImpl serviceNFCeImpl = (ServiceNFCeImpl) Context.get(ServiceNFCeImpl.class);
    /**
     * Read-only mirror of the record's enviado flag. deleteAction refuses deletion when that flag
     * is 1.
     */
    private ContatoCheckBox chcInutilizacaoEnviada;
    /**
     * Its state picks the path in confirmAction: checked means a plain local save, unchecked means
     * a request to Sefaz. It also decides whether the four reply fields are enabled.
     */
    private ContatoCheckBox chcNaoEnviarInutilizacao;
    private ContatoComboBox cmbModeloDocFiscal;
    private ContatoComboBox cmbTipoEmissaoNFe;
    private ContatoLabel contatoLabel3;
    private ContatoLabel contatoLabel4;
    private ContatoPanel contatoPanel1;
    private ContatoPanel contatoPanel2;
    private ContatoPanel contatoPanel4;
    private ContatoPanel contatoPanel5;
    private ContatoButtonGroup groupTipoInutilizacao;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private ContatoLabel lblAno;
    private ContatoLabel lblCodStatus;
    private ContatoLabel lblIdentificador;
    private ContatoLabel lblJustificativa;
    private ContatoLabel lblNaturezaOperacao;
    private ContatoLabel lblNaturezaOperacao1;
    private ContatoLabel lblNumFinal;
    private ContatoLabel lblNumInicial;
    private ContatoLabel lblNumProtocolo;
    private ContatoLabel lblNumProtocolo1;
    private ContatoLabel lblSerie;
    private ContatoLabel lblStatus;
    /**
     * Search panels for the documents linked to the voiding. Their current objects are copied to
     * and from the record's nfceControleCaixa, nfce and notaFiscalPropria.
     */
    private SearchEntityFrame pnlControleCaixa;
    private SearchEntityFrame pnlNFCe;
    private SearchEntityFrame pnlNFe;
    private ContatoTextField txtChaveInutilizacao;
    private ContatoTextField txtCodStatus;
    private DataCadastroTextField txtDataCadastro;
    private ContatoDateTextField txtDataEmissao;
    private EmpresaTextField txtEmpresa;
    private IdentificadorTextField txtIdentificador;
    private ContatoTextArea txtJustificativa;
    /**
     * Both range fields are read as Integer. The focus-lost handlers keep at most nine digits, and
     * validarNumeros keeps the two values in order and within 1000 of each other.
     */
    private ContatoIntegerTextField txtNumFinal;
    private ContatoIntegerTextField txtNumInicial;
    private ContatoTextField txtNumProtocolo;
    private ContatoTextField txtSerie;
    private ContatoTextArea txtStatus;
    private ContatoTextArea txtStatusLote;

    /**
     * initComponents must run first, because initProperties configures components that only exist
     * once it has created them.
     */
    public InutilizacaoNumeracaoNFeFrame() {
        initComponents();
        initProperties();
    }

    /**
     * Builds the form on a GridBagLayout. contatoPanel1 groups series and the number range,
     * contatoPanel2 groups the date and both checkboxes, and contatoPanel4 holds the txtStatusLote
     * area. The rest sit directly on the panel in rows ordered by gridy.
     */
    private void initComponents() {
        contatoLabel4 = new ContatoLabel();
        groupTipoInutilizacao = new ContatoButtonGroup();
        lblIdentificador = new ContatoLabel();
        lblNaturezaOperacao = new ContatoLabel();
        txtEmpresa = new EmpresaTextField();
        txtIdentificador = new IdentificadorTextField();
        txtDataCadastro = new DataCadastroTextField();
        lblCodStatus = new ContatoLabel();
        lblStatus = new ContatoLabel();
        lblJustificativa = new ContatoLabel();
        cmbModeloDocFiscal = new ContatoComboBox();
        txtCodStatus = new ContatoTextField();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtStatus = new ContatoTextArea();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtJustificativa = new ContatoTextArea();
        lblNumProtocolo = new ContatoLabel();
        txtNumProtocolo = new ContatoTextField();
        contatoPanel1 = new ContatoPanel();
        lblSerie = new ContatoLabel();
        lblNumInicial = new ContatoLabel();
        lblNumFinal = new ContatoLabel();
        txtSerie = new ContatoTextField();
        // The 9 given to both integer fields matches the nine-digit cut that the focus-lost
        // handlers apply.
        txtNumInicial = new contato.swing.ContatoIntegerTextField(9);
        txtNumFinal = new contato.swing.ContatoIntegerTextField(9);
        contatoPanel4 = new ContatoPanel();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtStatusLote = new ContatoTextArea();
        contatoLabel3 = new ContatoLabel();
        contatoPanel5 = new contato.swing.ContatoPanel();
        lblNumProtocolo1 = new ContatoLabel();
        txtChaveInutilizacao = new ContatoTextField();
        lblNaturezaOperacao1 = new ContatoLabel();
        cmbTipoEmissaoNFe = new ContatoComboBox();
        contatoPanel2 = new ContatoPanel();
        txtDataEmissao = new contato.swing.ContatoDateTextField();
        lblAno = new ContatoLabel();
        chcInutilizacaoEnviada = new ContatoCheckBox();
        chcNaoEnviarInutilizacao = new ContatoCheckBox();
        pnlNFCe = new SearchEntityFrame();
        pnlNFe = new SearchEntityFrame();
        pnlControleCaixa = new SearchEntityFrame();

        contatoLabel4.setText("contatoLabel4");

        setLayout(new java.awt.GridBagLayout());

        lblIdentificador.setText("Identificador");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblIdentificador, gridBagConstraints);

        lblNaturezaOperacao.setText("Modelo Doc. Fiscal");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 5, 0, 0);
        add(lblNaturezaOperacao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 13;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 12;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 0);
        add(txtEmpresa, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(txtIdentificador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 9;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHEAST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        add(txtDataCadastro, gridBagConstraints);

        lblCodStatus.setText("Cód. Status");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 19;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblCodStatus, gridBagConstraints);

        lblStatus.setText("Status");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 21;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblStatus, gridBagConstraints);

        lblJustificativa.setText("Justificativa");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 26;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblJustificativa, gridBagConstraints);

        cmbModeloDocFiscal.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbModeloDocFiscalItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(cmbModeloDocFiscal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 20;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(txtCodStatus, gridBagConstraints);

        jScrollPane1.setMinimumSize(new java.awt.Dimension(500, 80));
        jScrollPane1.setPreferredSize(new java.awt.Dimension(500, 80));

        txtStatus.setColumns(20);
        txtStatus.setLineWrap(true);
        txtStatus.setRows(5);
        jScrollPane1.setViewportView(txtStatus);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 22;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(jScrollPane1, gridBagConstraints);

        jScrollPane2.setMinimumSize(new java.awt.Dimension(500, 80));
        jScrollPane2.setPreferredSize(new java.awt.Dimension(500, 80));

        txtJustificativa.setColumns(20);
        txtJustificativa.setLineWrap(true);
        txtJustificativa.setRows(5);
        jScrollPane2.setViewportView(txtJustificativa);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 27;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(jScrollPane2, gridBagConstraints);

        lblNumProtocolo.setText("Nr. Protocolo");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblNumProtocolo, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 15;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(txtNumProtocolo, gridBagConstraints);

        lblSerie.setText("Série");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(lblSerie, gridBagConstraints);

        lblNumInicial.setText("Nr. Inicial");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 3);
        contatoPanel1.add(lblNumInicial, gridBagConstraints);

        lblNumFinal.setText("Nr. Final");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        contatoPanel1.add(lblNumFinal, gridBagConstraints);

        txtSerie.setMinimumSize(new java.awt.Dimension(70, 18));
        txtSerie.setPreferredSize(new java.awt.Dimension(70, 18));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        contatoPanel1.add(txtSerie, gridBagConstraints);

        // On leaving the field, the value is cut to nine digits and then checked against the final
        // number. A bad value clears this field.
        txtNumInicial.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNumInicialFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 3, 3);
        contatoPanel1.add(txtNumInicial, gridBagConstraints);

        // Mirrors the initial-number listener, so whichever field lost focus is the one cleared by
        // validarNumeros.
        txtNumFinal.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                txtNumFinalFocusLost(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 3, 0);
        contatoPanel1.add(txtNumFinal, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        add(contatoPanel1, gridBagConstraints);

        contatoPanel4.setMinimumSize(new java.awt.Dimension(300, 150));

        txtStatusLote.setColumns(20);
        txtStatusLote.setRows(5);
        jScrollPane3.setViewportView(txtStatusLote);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 30;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        contatoPanel4.add(jScrollPane3, gridBagConstraints);

        contatoLabel3.setText("Status");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        contatoPanel4.add(contatoLabel3, gridBagConstraints);

        contatoPanel4.add(contatoPanel5, new java.awt.GridBagConstraints());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 15;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 22;
        gridBagConstraints.gridheight = 9;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 3, 0, 0);
        add(contatoPanel4, gridBagConstraints);

        lblNumProtocolo1.setText("Chave Inutilização");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        add(lblNumProtocolo1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(txtChaveInutilizacao, gridBagConstraints);

        lblNaturezaOperacao1.setText("Tipo Emissão NFe");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(lblNaturezaOperacao1, gridBagConstraints);

        // Forwards selection changes to an empty handler, so the choice only matters when
        // screenToCurrentObject reads it.
        cmbTipoEmissaoNFe.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                cmbTipoEmissaoNFeItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 15;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(cmbTipoEmissaoNFe, gridBagConstraints);

        contatoPanel2.setMinimumSize(new java.awt.Dimension(330, 55));
        contatoPanel2.setPreferredSize(new java.awt.Dimension(330, 55));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(txtDataEmissao, gridBagConstraints);

        lblAno.setText("Data");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.SOUTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 8, 0, 0);
        contatoPanel2.add(lblAno, gridBagConstraints);

        chcInutilizacaoEnviada.setText("Inutilização enviada");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.LAST_LINE_START;
        contatoPanel2.add(chcInutilizacaoEnviada, gridBagConstraints);

        chcNaoEnviarInutilizacao.setText("Não enviar inutilização a Sefaz");
        // Runs when the checkbox is clicked, re-enabling or disabling the reply fields at once so
        // they match the new choice.
        chcNaoEnviarInutilizacao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcNaoEnviarInutilizacaoActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        contatoPanel2.add(chcNaoEnviarInutilizacao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 10;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        add(contatoPanel2, gridBagConstraints);

        // The three document search panels take rows 16 to 18, between the protocol number and the
        // status code.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.gridwidth = 28;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(pnlNFCe, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 17;
        gridBagConstraints.gridwidth = 29;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(pnlNFe, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.gridwidth = 29;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 3, 0);
        add(pnlControleCaixa, gridBagConstraints);
    }

    private void cmbModeloDocFiscalItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Delegates to the no-argument overload, which holds the truncation and range logic.
     */
    private void txtNumInicialFocusLost(java.awt.event.FocusEvent evt) {
        txtNumInicialFocusLost();
    }

    private void txtNumFinalFocusLost(java.awt.event.FocusEvent evt) {
        txtNumFinalFocusLost();
    }

    private void cmbTipoEmissaoNFeItemStateChanged(java.awt.event.ItemEvent evt) {
    }

    /**
     * Keeps the reply fields' enabled state in step with the checkbox each time the user toggles
     * it.
     */
    private void chcNaoEnviarInutilizacaoActionPerformed(java.awt.event.ActionEvent evt) {
        defineVisualizacaoNaoEnviarNotaSefaz();
    }

    /**
     * Copies every mapped property of currentObject into its widget. A null currentObject leaves
     * the screen as it is. Both combo selections are matched against the lists afterShow loaded,
     * so afterShow must already have filled them.
     */
    public void currentObjectToScreen() {
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) currentObject;
        if (vo != null) {
            txtIdentificador.setLong(vo.getIdentificador());
            txtEmpresa.setEmpresa(vo.getEmpresa());
            txtDataCadastro.setCurrentDate(vo.getDataCadastro());
            cmbModeloDocFiscal.setSelectedItem(vo.getModeloDocFiscal());
            txtSerie.setText(vo.getSerie());
            txtNumInicial.setInteger(vo.getNumeroInicial());
            txtNumFinal.setInteger(vo.getNumeroFinal());
            txtNumProtocolo.setText(vo.getNumProtocolo());
            txtCodStatus.setText(vo.getStatus());
            txtStatus.setText(vo.getMotivo());
            txtDataEmissao.setCurrentDate(vo.getPeriodo());
            txtJustificativa.setText(vo.getJustificativa());
            chcInutilizacaoEnviada.setSelectedFlag(vo.getEnviado());
            cmbTipoEmissaoNFe.setSelectedItem(vo.getTipoEmissaoNFe());
            txtChaveInutilizacao.setText(vo.getChaveID());
            chcNaoEnviarInutilizacao.setSelectedFlag(vo.getNaoEnviarNotaSefaz());
            // setAndShowCurrentObject both stores and displays the linked document, so
            // screenToCurrentObject can later read it back through getCurrentObject.
            pnlNFe.setAndShowCurrentObject(vo.getNotaFiscalPropria());
            pnlNFCe.setAndShowCurrentObject(vo.getNfce());
            pnlControleCaixa.setAndShowCurrentObject(vo.getNfceControleCaixa());
        }
    }

    /**
     * Fills both combo boxes before the panel is used. Model 55 and 65 entries come from
     * ServiceModeloDocFiscalImpl, and emission types come from a find-all on the TipoEmissaoNFe
     * DAO. An empty or null result for either aborts the opening with a FrameDependenceException.
     */
    public void afterShow() throws FrameDependenceException {
        super.afterShow();
        try {
            ServiceModeloDocFiscalImpl service = (ServiceModeloDocFiscalImpl) Context.get(ServiceModeloDocFiscalImpl.class);
            // Only the two models named in the array are offered, and vincularNFCe and
            // isValidBeforeSave single out the one whose codigo is "65".
            List<ModeloDocFiscal> modelos = service.getModelosDocFiscal(new EnumConstantsModeloDocFiscal[]{EnumConstantsModeloDocFiscal.NFE_55, EnumConstantsModeloDocFiscal.NFCE_65});

            // A missing list is treated like an empty one. The exception carries a link pointing
            // the user to NaturezaOperacaoFrame.
            if (modelos == null || modelos.isEmpty()) {
                throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class).setTexto("Primeiro, cadastre os Modelos Doc. Fiscal!"));
            }
            cmbModeloDocFiscal.setModel(new DefaultComboBoxModel(modelos.toArray()));
        } catch (Exception ex) {
            throw new FrameDependenceException("Erro ao pesquisar os Modelos Doc. Fiscal." + ex.getMessage(), ex);
        }
        try {
            // simpleFindAll returns every TipoEmissaoNFe without filtering, and the combo shows
            // them in the order returned.
            List objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getTipoEmissaoNFeDAO());
            if (objects == null || objects.isEmpty()) {
                throw new FrameDependenceException(new LinkClass().setTexto("Tipos de Emissão NFe não cadastrados!"));
            }
            cmbTipoEmissaoNFe.setModel(new DefaultComboBoxModel(objects.toArray()));
        } catch (ExceptionService ex) {
            throw new FrameDependenceException("Erro ao pesquisar os Tipos de Emissão NFe." + ex.getMessage(), ex);
        }

    }

    /**
     * Always builds a new InutilizacaoNumeracaoNFe rather than updating the old one. Any property
     * not backed by a widget here is not carried over from the previous currentObject, and
     * isValidBeforeSave and confirmAction both read this fresh object.
     */
    public void screenToCurrentObject() {
        InutilizacaoNumeracaoNFe vo = new InutilizacaoNumeracaoNFe();
        vo.setIdentificador(txtIdentificador.getLong());
        vo.setDataCadastro(txtDataCadastro.getCurrentDate());
        vo.setEmpresa(txtEmpresa.getEmpresa());
        vo.setPeriodo(txtDataEmissao.getCurrentDate());
        vo.setEnviado(chcInutilizacaoEnviada.isSelectedFlag());
        vo.setModeloDocFiscal((ModeloDocFiscal) cmbModeloDocFiscal.getSelectedItem());
        vo.setSerie(txtSerie.getText());
        vo.setNumProtocolo(txtNumProtocolo.getText());
        vo.setStatus(txtCodStatus.getText());
        vo.setMotivo(txtStatus.getText());
        vo.setJustificativa(txtJustificativa.getText());
        vo.setNumeroFinal(txtNumFinal.getInteger());
        vo.setNumeroInicial(txtNumInicial.getInteger());
        vo.setNumProtocolo(txtNumProtocolo.getText());
        vo.setTipoEmissaoNFe((TipoEmissaoNFe) cmbTipoEmissaoNFe.getSelectedItem());
        vo.setChaveID(txtChaveInutilizacao.getText());
        vo.setNaoEnviarNotaSefaz(chcNaoEnviarInutilizacao.isSelectedFlag());
        // Each search panel may hold no object, in which case the link is stored as null.
        vo.setNfce((NFCe) pnlNFCe.getCurrentObject());
        vo.setNotaFiscalPropria((NotaFiscalPropria) pnlNFe.getCurrentObject());
        vo.setNfceControleCaixa((NFCeControleCaixa) pnlControleCaixa.getCurrentObject());
        currentObject = vo;
    }

    public BaseDAO getDAO() {
        return DAOFactory.getInstance().getInutilizacaoNumeracaoNFeDAO();
    }

    /**
     * The date is the first field a user fills in on a new record.
     */
    public void getFirstFocus() {
        txtDataEmissao.requestFocus();
    }

    public void clearScreen() {
        super.clearScreen();
    }

    /**
     * Sets field behaviour once at construction. Identifier, company, registration date, status,
     * code, protocol, key and the sent flag are read-only because the save or the Sefaz reply
     * fills them. The search panels get the DAOs they search with.
     */
    private void initProperties() {
        txtIdentificador.setReadOnly();
        txtEmpresa.setReadOnly();
        txtDataCadastro.setReadOnly();
        txtJustificativa.setReadWrite();
        txtStatusLote.setDontController();
        txtStatusLote.setEditable(false);
        txtStatus.setReadOnly();
        txtNumProtocolo.setReadOnly();
        txtCodStatus.setReadOnly();
        txtSerie.setColuns(3);
        // Caps the justification at 255 characters while typing. Together with the 15-character
        // minimum in isValidBeforeSave, a valid justification is 15 to 255 characters.
        txtJustificativa.setDocument(new FixedLengthDocument(255));
        chcInutilizacaoEnviada.setReadOnly();
        txtChaveInutilizacao.setReadOnly();
        // Each search panel looks up only its own entity type: NFC-e, own invoice, or NFC-e cash
        // control.
        pnlNFCe.setBaseDAO(DAOFactory.getInstance().getDAONFCe());
        pnlNFe.setBaseDAO(DAOFactory.getInstance().getDAONotaFiscalPropria());
        pnlControleCaixa.setBaseDAO(DAOFactory.getInstance().getDAONFCeControleCaixa());
    }

    /**
     * Reads currentObject, so screenToCurrentObject must have run first. The checks run in a fixed
     * order: date, emission type, model, series, initial and final number, justification length,
     * database overlap, and finally the model-65 single-number rule. The first failure shows its
     * message, focuses a field and returns false, and the later checks are skipped.
     */
    public boolean isValidBeforeSave() {
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) currentObject;
        boolean retValue = false;
        retValue = TextValidation.validateRequired(vo.getPeriodo());
        if (!retValue) {
            DialogsHelper.showError("Campo Data é obrigatório.");
            txtDataEmissao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getTipoEmissaoNFe());
        if (!retValue) {
            DialogsHelper.showError("Campo Tipo emissão NFe é obrigatório.");
            txtDataEmissao.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getModeloDocFiscal());
        if (!retValue) {
            DialogsHelper.showError("Campo Modelo Doc. Fiscal é obrigatório a partir da Natureza de Operação.");
            cmbModeloDocFiscal.requestFocus();
            return false;
        }
        retValue = TextValidation.validateRequired(vo.getSerie());
        if (!retValue) {
            DialogsHelper.showError("Campo Modelo Série é obrigatório a partir da Natureza de Operação.");
            txtSerie.requestFocus();
            return false;
        }
        // Null or zero is rejected. Positive values pass even if out of order here, because
        // ordering is enforced on focus loss.
        retValue = vo.getNumeroInicial() != null && vo.getNumeroInicial() > 0;
        if (!retValue) {
            DialogsHelper.showError("Campo Número Inicial é obrigatório.");
            txtNumInicial.requestFocus();
            return false;
        }
        retValue = vo.getNumeroFinal() != null && vo.getNumeroFinal() > 0;
        if (!retValue) {
            DialogsHelper.showError("Campo Número Final é obrigatório.");
            txtNumFinal.requestFocus();
            return false;
        }
        // Length is measured after trimming, so "   texto curto  " counts only its inner 11
        // characters and fails the 15-character minimum.
        retValue = vo.getJustificativa() != null && vo.getJustificativa().trim().length() >= 15;
        if (!retValue) {
            DialogsHelper.showError("Campo Justificativa é obrigatório e deve conter no mínimo 15 caracteres.");
            txtJustificativa.requestFocus();
            return false;
        }

        // Runs the database checks last, only after every field check has passed, and returns
        // false without a further message because validarDadosInformados shows its own.
        retValue = validarDadosInformados(vo);
        if (!retValue) {
            return false;
        }

        // For model 65 only a single number may be voided. The comparison uses the field texts, so
        // initial 150 with final 150 passes, while 150 with 151 fails.
        if (isEquals(vo.getModeloDocFiscal().getCodigo(), "65")) {
            retValue = isEquals(txtNumInicial.getText(), txtNumFinal.getText());
            if (!retValue) {
                DialogsHelper.showError("Nr. Inicial e Nr. Final devem ser o mesmo quando o Modelo Doc. Fiscal for 65.");
                txtNumInicial.requestFocus();
                return false;
            }
        }

        return retValue;
    }

    @Override
    public void editAction() throws ExceptionService {
        // Blocks editing when the stored status text equals the INUTILIZADA short value, compared
        // ignoring case. Otherwise it sets the reply fields' enabled state from the checkbox.
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) currentObject;

        if (vo.getStatus().equalsIgnoreCase(String.valueOf(EnumConstNFeStatus.INUTILIZADA.getValueShort()))) {
            throw new ExceptionService("Operação não permitida.");
        }

        defineVisualizacaoNaoEnviarNotaSefaz();
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // Deletion is refused only when enviado is exactly 1. A null or 0 flag lets the base class
        // delete the record.
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) currentObject;

        if (vo.getEnviado() != null && vo.getEnviado() == 1) {
            throw new ExceptionService("Operação não permitida.");
        }

        super.deleteAction();
    }

    @Override
    public void deleteMultipleAction() throws Exception {
        // Bulk deletion is always refused, so records must be deleted one at a time through
        // deleteAction and its sent-flag check.
        throw new ExceptionService("Operação não permitida.");
    }

    /**
     * Cuts the number to its first nine characters after ClearUtil.refina. For example, 1234567890
     * becomes 123456789. Range checks then run with this field as the one to clear.
     */
    private void txtNumInicialFocusLost() {
        if (txtNumInicial.getInteger() != null) {
            String value = ClearUtil.refina(txtNumInicial.getInteger().toString());
            // Only values of ten or more characters are changed. Nine-digit or shorter values skip
            // the rewrite and go straight to validarNumeros.
            if (value.length() > 9) {
                value = value.substring(0, 9);
                txtNumInicial.setInteger(new Integer(value));
            }
        }
        validarNumeros(txtNumInicial);
    }

    /**
     * Same nine-character cut as for the initial number, but the final-number field is the one
     * cleared on a range error.
     */
    private void txtNumFinalFocusLost() {
        if (txtNumFinal.getInteger() != null) {
            String value = ClearUtil.refina(txtNumFinal.getInteger().toString());
            if (value.length() > 9) {
                value = value.substring(0, 9);
                txtNumFinal.setInteger(new Integer(value));
            }
        }
        validarNumeros(txtNumFinal);
    }

    /**
     * Checks the pair only when both values are positive. If the final is below the initial, or
     * more than 1000 above it, the field that lost focus is cleared and focused and an error is
     * shown. For example, 100 to 1100 passes (difference 1000), while 100 to 1101 is cleared.
     */
    private void validarNumeros(ContatoIntegerTextField campo) {
        Integer numInicial = txtNumInicial.getInteger();
        Integer numFinal = txtNumFinal.getInteger();
        if (numInicial != null && numFinal != null && numInicial > 0 && numFinal > 0) {
            if (numFinal < numInicial) {
                campo.clear();
                campo.requestFocus();
                DialogsHelper.showError("Número Final deve ser maior ou igual ao número inicial.");
            }
            // The local copies are not cleared, so when the final is below the initial the
            // difference is negative and this second error cannot also fire. Values are at most
            // nine digits after truncation, so the subtraction cannot overflow an int.
            if (numFinal - numInicial > 1000) {
                campo.clear();
                campo.requestFocus();
                DialogsHelper.showError("Intervalo de inutilização muito grande. O intervalo deve ser menor ou igual 1000.");
            }
        }
    }

    /**
     * Returns false and shows a message when the range clashes with stored data. It first looks
     * for own invoices of the same model and series, for the logged-in company, whose numeroNota
     * lies inside the range. For records not yet saved, it then looks for earlier voidings of that
     * series and company. A search error is logged and also blocks the save.
     */
    private boolean validarDadosInformados(InutilizacaoNumeracaoNFe vo) {
        try {
            BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getDAONotaFiscalPropria().getVOClass());
            b.and().equal("modeloDocFiscal", vo.getModeloDocFiscal());
            b.and().equal("serie", vo.getSerie());
            b.and().between("numeroNota", vo.getNumeroInicial(), vo.getNumeroFinal());
            b.and().equal("empresa", StaticObjects.getLogedEmpresa());
            List aux = Service.executeSearch(b);
            if (aux != null && !aux.isEmpty()) {
                DialogsHelper.showError("Existem notas dentro da numeração informada.");
                return false;
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao verificar se existem notas dentro da numeração informada.");
            return false;
        }

        // The voiding overlap check runs only when the identifier is null or 0, so an already
        // saved record is not compared against itself.
        if (vo.getIdentificador() == null || vo.getIdentificador() == 0) {
            try {
                BaseCriteria b = BaseCriteria.create(DAOFactory.getInstance().getInutilizacaoNumeracaoNFeDAO().getVOClass());
                b.and().equal("serie", vo.getSerie());
                // Both ends of an earlier voiding must lie inside the new range. For a new range
                // of 100 to 200, a stored 120–150 matches, while 50–150 does not because its start
                // is outside.
                b.and().between("numeroInicial", vo.getNumeroInicial(), vo.getNumeroFinal());
                b.and().between("numeroFinal", vo.getNumeroInicial(), vo.getNumeroFinal());
                b.and().equal("empresa", StaticObjects.getLogedEmpresa());
                List aux = Service.executeSearch(b);

                if (aux != null && !aux.isEmpty()) {
                    DialogsHelper.showError("Existem inutilizações que estão entre a numeração informada.");
                    return false;
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao verificar se existem inutilizações dentro da numeração informada.");
                return false;
            }
        }
        return true;
    }

    @Override
    public void print() throws ExceptionService {

        RelatoriosBaseFrame r = RelatoriosBaseFrame.getInstance();
        r.putPanel("Impressão", new RelatorioIndividualInutilizacaoFrame());
        r.setVisible(true);

    }

    /**
     * A non-null, non-zero naoEnviarNotaSefaz means a plain local save through the base class.
     * Null or zero sends the voiding to the "inutilizarNumNFe" operation on the Sefaz service,
     * with the record and session data from StaticObjects. The returned record replaces
     * currentObject before vincularNFCe runs and the reply message is shown.
     */
    public void confirmAction() throws ExceptionService {
        InutilizacaoNumeracaoNFe vo = (InutilizacaoNumeracaoNFe) currentObject;

        // Compared against a short zero, so 1 or any other non-zero value skips the Sefaz request
        // entirely.
        if (vo.getNaoEnviarNotaSefaz() != null && !vo.getNaoEnviarNotaSefaz().equals((short) 0)) {
            super.confirmAction();
        } else {
            CoreRequestContext c = new CoreRequestContext();
            // The record and the session's company, user, group, certificate and billing options
            // are passed by attribute name, and the service reads them under these keys.
            c.setAttribute("inutilizacaoNFe", currentObject);
            c.setAttribute("versaoNFe", StaticObjects.getOpcoesFaturamento().getVersaoNFe());
            c.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            c.setAttribute("usuario", StaticObjects.getUsuario());
            c.setAttribute("grupoUsuarios", StaticObjects.getGrupoUsuario());
            c.setAttribute("opcoesFaturamento", StaticObjects.getOpcoesFaturamento());
            c.setAttribute("configCertificado", StaticObjects.getConfiguracoesCertificado());
            c.setAttribute("opcoesFinanceiras", StaticObjects.getOpcaoFinanceira());

            AuxRetornoSefaz e = (AuxRetornoSefaz) ServiceFactory.getServiceSefazNFe().execute(c, "inutilizarNumNFe");

            // The service's returned auxiliary object becomes the current record. vincularNFCe and
            // the later screen refresh work on this returned object, not on the one that was sent.
            currentObject = e.getAuxiliar();
            vincularNFCe((InutilizacaoNumeracaoNFe) currentObject);

            DialogsHelper.showBigInfo(e.getMsgProcessada());
        }

    }

    /**
     * Acts only on model "65" records whose returned status is "102". It finds the NFC-e with the
     * initial number, series, model and company. If one exists, it is reverted and linked. The
     * record is then saved through ServiceInutilizacaoNumeracaoNFeImpl, stored as currentObject
     * and redrawn.
     */
    private void vincularNFCe(InutilizacaoNumeracaoNFe vo) {
        if (!isEquals(vo.getModeloDocFiscal().getCodigo(), "65")) {
            return;
        }
        if (!isEquals(vo.getStatus(), "102")) {
            return;
        }

        // Number and series come from the screen fields, not the record. Dots are stripped first,
        // so displayed text such as "1.234" parses as 1234.
        Long numeroNota = Long.valueOf(txtNumInicial.getText().replace(".", ""));
        Long idModeloDocFiscal = vo.getModeloDocFiscal().getIdentificador();
        String serie = txtSerie.getText();
        Long idEmpresa = vo.getEmpresa().getIdentificador();
        NFCe nfce = serviceNFCeImpl.get(numeroNota, serie, idModeloDocFiscal, idEmpresa);
        // When no NFC-e matches, the record is still saved and redisplayed, just without a link.
        if (nfce != null) {
            nfce = reverterProcessoNFCe(nfce);
            vo.setNfce(nfce);
        }
        // The saved instance replaces currentObject, so currentObjectToScreen then shows what was
        // persisted, including the linked NFC-e.
        currentObject = ((ServiceInutilizacaoNumeracaoNFeImpl) Context.get(ServiceInutilizacaoNumeracaoNFeImpl.class)).saveOrUpdateOnly(vo);
        currentObjectToScreen();
    }

    /**
     * For a new record, the NFC-e and own-invoice search panels are disabled, while the
     * cash-control panel stays enabled. The reply fields follow the checkbox as for an edit.
     */
    public void newAction() throws ExceptionService {
        pnlNFCe.setEnabled(false);
        pnlNFe.setEnabled(false);
        defineVisualizacaoNaoEnviarNotaSefaz();
    }

    /**
     * Checked enables the key, protocol, status code and status text fields for manual entry.
     * Unchecked disables all four, leaving them for the Sefaz reply to fill.
     */
    private void defineVisualizacaoNaoEnviarNotaSefaz() {
        if (chcNaoEnviarInutilizacao.isSelected()) {
            txtChaveInutilizacao.setEnabled(true);
            txtNumProtocolo.setEnabled(true);
            txtCodStatus.setEnabled(true);
            txtStatus.setEnabled(true);
        } else {
            txtChaveInutilizacao.setEnabled(false);
            txtNumProtocolo.setEnabled(false);
            txtCodStatus.setEnabled(false);
            txtStatus.setEnabled(false);
        }
    }

    /**
     * Changes the given NFC-e in place and returns the same instance without saving it. It sets
     * status 102, empties the fiscal book entries, and for each payment empties the generated
     * titles and third-party cheques and zeroes its status. It zeroes every item's status and sets
     * the situation to CANCELADO. vincularNFCe then attaches it to the voiding record before
     * saving that record.
     */
    private NFCe reverterProcessoNFCe(NFCe nfce) {
        nfce.setStatus(102);
        nfce.getLivrosFiscais().clear();
        for (NFCePagamento pagamento : nfce.getPagamentos()) {
            pagamento.getTitulosGerados().clear();
            pagamento.getChequeTerceiros().clear();
            pagamento.setStatus((short) 0);
        }
        for (NFCeItem iten : nfce.getItens()) {
            iten.setStatus((short) 0);
        }
        SituacaoDocumento sit;
        // The CANCELADO situation is looked up through the service each call rather than cached.
        sit = ((ServiceSituacaoDocumentoImpl) Context.get(ServiceSituacaoDocumentoImpl.class)).get(EnumConstSituacaoDocumento.CANCELADO);
        nfce.setSituacaoDocumento(sit);
        return nfce;
    }

}
