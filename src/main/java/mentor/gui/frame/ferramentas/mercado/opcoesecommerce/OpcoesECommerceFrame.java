/*
 * Edits the e-commerce settings record (OpcoesECommerce) for the logged company, spread over four
 * tabs: order import, client import, XML invoice import and other settings. The constructor lays
 * out the widgets and binds each search panel to its DAO. afterShow then fills every combo box
 * from services or DAOs, and it aborts with FrameDependenceException when payment conditions or
 * billing observations are missing. currentObjectToScreen copies a loaded record into the widgets,
 * while screenToCurrentObject builds a fresh record from them, and isValidBeforeSave checks that
 * fresh record. The dataAtualizacao field carries the record's update timestamp through that round
 * trip, and newAction refuses to start a second record for a company that already has one.
 */
package mentor.gui.frame.ferramentas.mercado.opcoesecommerce;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.ClassificacaoClientes;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.MeioPagamento;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.ObsFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesECommerce;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.Regiao;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.TipoArquivamentoDoc;
import com.touchcomp.basementor.model.vo.TipoFrete;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.Usuario;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.meiopagamento.ServiceMeioPagamentoImpl;
import com.touchcomp.basementorservice.service.impl.tipoarquivamentodoc.ServiceTipoArquivamentoDocImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.constants.EnumConstantsCriteria;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoLabel;
import contato.swing.ContatoPanel;
import contato.swing.ContatoTabbedPane;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import mentor.dao.DAOFactory;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.ContatoCabecalhoPadrao;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.dadosbasicos.condicoespagamento.CondicoesPagamentoFrame;
import mentor.gui.frame.dadosbasicos.obsFaturamento.ObsFaturamentoFrame;
import mentor.gui.model.LinkClass;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.validation.text.TextValidation;

import mentorcore.dao.CoreBaseDAO;
import mentorcore.dao.CoreDAOFactory;
import mentorcore.exceptions.ExceptionService;
import mentorcore.finder.BaseFilter;
import mentorcore.service.CoreService;

public class OpcoesECommerceFrame extends BasePanel {

    /**
     * Shared by every afterShow catch block, which logs a failed lookup before it shows a dialog
     * or rethrows.
     */
    private final static TLogger logger = TLogger.get(OpcoesECommerceFrame.class);
    /**
     * No widget shows this timestamp, so it is kept here: currentObjectToScreen stores it,
     * screenToCurrentObject writes it back into the new record, and clearScreen resets it to null
     * so a new record does not inherit the timestamp of the previous one.
     */
    private Timestamp dataAtualizacao;

    /**
     * Order matters here: initComponents creates the search panels, and initFields then calls
     * setBaseDAO on them; reversing the two calls would dereference null fields.
     */
    public OpcoesECommerceFrame() {
        initComponents();
        initFields();
    }

    /**
     * Builds the widget tree. The root panel uses GridBagLayout with the header at the top and the
     * tab pane below it, and each tab panel places one label and one widget per row in column 0,
     * anchored at the top-left corner.
     */
    private void initComponents() {

        contatoCabecalhoPadrao1 = new ContatoCabecalhoPadrao();
        contatoLabel3 = new ContatoLabel();
        pnlCabecalho = new ContatoCabecalhoPadrao();
        tabbedPageOpcoesECommerce = new ContatoTabbedPane();
        pnlImportacaoPedido = new ContatoPanel();
        pnlTransportador = new SearchEntityFrame();
        pnlRepresentante = new SearchEntityFrame();
        pnlUsuario = new SearchEntityFrame();
        cmbNaturezaOperacao = new ContatoComboBox();
        cmbCondicaoPagamento = new ContatoComboBox();
        cmbMeioPagamento = new ContatoComboBox();
        cmbTipoFrete = new ContatoComboBox();
        cmbSituacaoPedido = new ContatoComboBox();
        lblNaturezaOperacao = new ContatoLabel();
        lblCondicaoPagamento = new ContatoLabel();
        lblMeioPagamento = new ContatoLabel();
        lblSituacaoPedido = new ContatoLabel();
        lblTipoFrete = new ContatoLabel();
        chcGerarTitulosImportacaoPedidos = new ContatoCheckBox();
        pnlImportacaoCliente = new ContatoPanel();
        pnlRegiao = new SearchEntityFrame();
        pnlRamoAtividade = new SearchEntityFrame();
        pnlCategoriaPessoa = new SearchEntityFrame();
        pnlClassificacaoClientes = new SearchEntityFrame();
        contatoPanel1 = new ContatoPanel();
        pnlCentroEstoqueNF = new SearchEntityFrame();
        chcRespeitarImpostoXml = new ContatoCheckBox();
        cmbNaturezaOperacaoNF = new ContatoComboBox();
        lblNaturezaOperacaoNF = new ContatoLabel();
        cmbCondicoesPagamentoNF = new ContatoComboBox();
        lblCondicoesPagamentoNF = new ContatoLabel();
        cmbObsFaturamentoNF = new ContatoComboBox();
        lblObsFaturamentoNF = new ContatoLabel();
        contatoPanel2 = new ContatoPanel();
        cmbTipoArquivamentoDoc = new ContatoComboBox();
        lblNaturezaOperacaoNF1 = new ContatoLabel();

        contatoLabel3.setText("contatoLabel3");

        // Root layout: the header keeps its preferred size in the first cell, and the tab pane
        // added at the end of this method is the only child with weights, so it takes all extra
        // space.
        setLayout(new java.awt.GridBagLayout());

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        add(pnlCabecalho, gridBagConstraints);

        // The order-import tab is pinned to 660x390 by equal minimum, preferred and maximum sizes,
        // so the layout never stretches or shrinks it.
        pnlImportacaoPedido.setMaximumSize(new java.awt.Dimension(660, 390));
        pnlImportacaoPedido.setMinimumSize(new java.awt.Dimension(660, 390));
        pnlImportacaoPedido.setPreferredSize(new java.awt.Dimension(660, 390));

        // Rows in this tab follow the pattern label on an even row, combo on the next odd row:
        // natureza 0/1, condição 2/3, meio 4/5, situação 6/7, then usuário 9, transportador 11,
        // tipo frete 13/14, representante 16 and the checkbox 18. Rows with no component take no
        // height, so the gaps in the numbering cost nothing.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(pnlTransportador, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 16;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 4, 0, 0);
        pnlImportacaoPedido.add(pnlRepresentante, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(pnlUsuario, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlImportacaoPedido.add(cmbNaturezaOperacao, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlImportacaoPedido.add(cmbCondicaoPagamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlImportacaoPedido.add(cmbMeioPagamento, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlImportacaoPedido.add(cmbTipoFrete, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        pnlImportacaoPedido.add(cmbSituacaoPedido, gridBagConstraints);

        lblNaturezaOperacao.setText("Natureza da Operação");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(lblNaturezaOperacao, gridBagConstraints);

        lblCondicaoPagamento.setText("Condição de Pagamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(lblCondicaoPagamento, gridBagConstraints);

        lblMeioPagamento.setText("Meio de Pagamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(lblMeioPagamento, gridBagConstraints);

        lblSituacaoPedido.setText("Situação do Pedido");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(lblSituacaoPedido, gridBagConstraints);

        lblTipoFrete.setText("Tipo Frete");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoPedido.add(lblTipoFrete, gridBagConstraints);

        chcGerarTitulosImportacaoPedidos.setText("Gerar títulos de importação pedidos");
        // The click goes to a handler with an empty body, so ticking the box only changes its
        // state; the value is read later by screenToCurrentObject through isSelectedFlag.
        chcGerarTitulosImportacaoPedidos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chcGerarTitulosImportacaoPedidosActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 18;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        // Giving the last cell of the tab weightx and weighty of 1.0 makes it absorb the spare
        // space, which keeps every other row packed against the top-left anchor.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 0);
        pnlImportacaoPedido.add(chcGerarTitulosImportacaoPedidos, gridBagConstraints);

        tabbedPageOpcoesECommerce.addTab("Importação Pedido", pnlImportacaoPedido);

        // The client-import tab is pinned to 660x240 the same way as the order tab.
        pnlImportacaoCliente.setMaximumSize(new java.awt.Dimension(660, 240));
        pnlImportacaoCliente.setMinimumSize(new java.awt.Dimension(660, 240));
        pnlImportacaoCliente.setPreferredSize(new java.awt.Dimension(660, 240));

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoCliente.add(pnlRegiao, gridBagConstraints);

        // This constraint sets no gridx or gridy, so the ramo-de-atividade panel takes a relative
        // grid position instead of a fixed cell like its neighbours.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoCliente.add(pnlRamoAtividade, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoCliente.add(pnlCategoriaPessoa, gridBagConstraints);

        // The classification panel sits on the last row and carries the weights, so it soaks up
        // the leftover space in the client tab.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        pnlImportacaoCliente.add(pnlClassificacaoClientes, gridBagConstraints);

        tabbedPageOpcoesECommerce.addTab("Importação Cliente", pnlImportacaoCliente);

        // The XML-import tab sets no fixed size; its rows are natureza 0/1, condições 2/3, obs
        // faturamento 4/5, centro de estoque 6 and the checkbox 7, and the weighted checkbox keeps
        // the rest pinned to the top.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(pnlCentroEstoqueNF, gridBagConstraints);

        chcRespeitarImpostoXml.setText("Respeitar Imposto XML");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(chcRespeitarImpostoXml, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbNaturezaOperacaoNF, gridBagConstraints);

        lblNaturezaOperacaoNF.setText("Natureza da Operação");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblNaturezaOperacaoNF, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbCondicoesPagamentoNF, gridBagConstraints);

        lblCondicoesPagamentoNF.setText("Condições de Pagamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 0, 0);
        contatoPanel1.add(lblCondicoesPagamentoNF, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel1.add(cmbObsFaturamentoNF, gridBagConstraints);

        lblObsFaturamentoNF.setText("Obs Faturamento");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel1.add(lblObsFaturamentoNF, gridBagConstraints);

        tabbedPageOpcoesECommerce.addTab("Importação Notas por XML", contatoPanel1);

        // The last tab holds only the document-type combo, which carries the weights so the label
        // and combo stay at the top-left.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        contatoPanel2.add(cmbTipoArquivamentoDoc, gridBagConstraints);

        lblNaturezaOperacaoNF1.setText("Tipo Documentos Imagens eCommerce");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        contatoPanel2.add(lblNaturezaOperacaoNF1, gridBagConstraints);
        lblNaturezaOperacaoNF1.getAccessibleContext().setAccessibleName("Tipo Documentos Imagens eCommerce");
        lblNaturezaOperacaoNF1.getAccessibleContext().setAccessibleDescription("");

        tabbedPageOpcoesECommerce.addTab("Outros", contatoPanel2);

        // The tab pane fills both directions and takes all the weight, so resizing the frame
        // resizes only the tab area and never the header.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.FIRST_LINE_START;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        add(tabbedPageOpcoesECommerce, gridBagConstraints);

    }

    /**
     * Has no body. The checkbox state is not acted on here; it only travels into the record when
     * the screen is saved.
     */
    private void chcGerarTitulosImportacaoPedidosActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * Copies a loaded record into the widgets. When currentObject is null, nothing is touched and
     * the widgets keep whatever they showed before. Combos receive the entity through
     * setSelectedItem; with standard JComboBox behaviour, a value matching no entry of the model
     * loaded in afterShow is not selected.
     */
    @Override
    public void currentObjectToScreen() {
        OpcoesECommerce vo = (OpcoesECommerce) currentObject;
        if (vo != null) {
            // Only a positive identifier is pushed to the header. A null or zero id leaves the
            // header's current identifier as it was.
            if (vo.getIdentificador() != null && vo.getIdentificador() > 0) {
                pnlCabecalho.setIdentificador(vo.getIdentificador());
            }
            pnlCabecalho.setEmpresa(vo.getEmpresa());
            pnlCabecalho.setDataCadastro(vo.getDataCadastro());
            // Kept aside so the update timestamp survives the screen round trip even though
            // nothing displays it.
            dataAtualizacao = vo.getDataAtualizacao();
            cmbNaturezaOperacao.setSelectedItem(vo.getNaturezaOperacaoPref());
            cmbCondicaoPagamento.setSelectedItem(vo.getCondicoesPagamento());
            cmbMeioPagamento.setSelectedItem(vo.getMeioPagamentoPadrao());
            cmbSituacaoPedido.setSelectedItem(vo.getSituacaoPedido());
            // Each search panel needs two calls: setCurrentObject stores the entity, and
            // currentObjectToScreen then refreshes what the panel displays. Skipping the second
            // call would leave stale text beside the new value.
            pnlUsuario.setCurrentObject(vo.getUsuario());
            pnlUsuario.currentObjectToScreen();
            pnlTransportador.setCurrentObject(vo.getTransportador());
            pnlTransportador.currentObjectToScreen();
            cmbTipoFrete.setSelectedItem(vo.getTipoFrete());
            pnlRepresentante.setCurrentObject(vo.getRepresentante());
            pnlRepresentante.currentObjectToScreen();
            pnlRamoAtividade.setCurrentObject(vo.getRamoAtividade());
            pnlRamoAtividade.currentObjectToScreen();
            pnlRegiao.setCurrentObject(vo.getRegiao());
            pnlRegiao.currentObjectToScreen();
            pnlCategoriaPessoa.setCurrentObject(vo.getCategoriaPessoa());
            pnlCategoriaPessoa.currentObjectToScreen();
            pnlClassificacaoClientes.setCurrentObject(vo.getClassificacaoClientes());
            pnlClassificacaoClientes.currentObjectToScreen();
            chcGerarTitulosImportacaoPedidos.setSelectedFlag(vo.getGerarTitulosImportacaoPedidos());
            cmbNaturezaOperacaoNF.setSelectedItem(vo.getNaturezaOperacaoNF());
            cmbTipoArquivamentoDoc.setSelectedItem(vo.getTipoArquivamentoDocImagens());
            cmbCondicoesPagamentoNF.setSelectedItem(vo.getCondicoesPagamentoNF());
            cmbObsFaturamentoNF.setSelectedItem(vo.getObsFaturamentoNF());
            pnlCentroEstoqueNF.setCurrentObject(vo.getCentroEstoqueNF());
            pnlCentroEstoqueNF.currentObjectToScreen();
            chcRespeitarImpostoXml.setSelectedFlag(vo.getRespeitarImpostosXML());
        }
    }

    /**
     * Always builds a new OpcoesECommerce rather than editing the loaded one, so any field this
     * method does not set stays at the class default. Identifier, creation date and company come
     * from the header; the update timestamp comes from the kept field; everything else comes from
     * the widgets.
     */
    @Override
    public void screenToCurrentObject() {
        OpcoesECommerce vo = new OpcoesECommerce();
        vo.setIdentificador(pnlCabecalho.getIdentificador());
        vo.setDataCadastro(pnlCabecalho.getDataCadastro());
        vo.setEmpresa(pnlCabecalho.getEmpresa());
        vo.setDataAtualizacao(dataAtualizacao);
        // An empty combo returns null from getSelectedItem, so the cast yields null and the record
        // field stays empty; isValidBeforeSave catches that case for the required fields.
        vo.setNaturezaOperacaoPref((NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem());
        vo.setCondicoesPagamento((CondicoesPagamento) cmbCondicaoPagamento.getSelectedItem());
        vo.setTipoArquivamentoDocImagens((TipoArquivamentoDoc) cmbTipoArquivamentoDoc.getSelectedItem());
        vo.setMeioPagamentoPadrao((MeioPagamento) cmbMeioPagamento.getSelectedItem());
        vo.setSituacaoPedido((SituacaoPedidos) cmbSituacaoPedido.getSelectedItem());
        vo.setUsuario((Usuario) pnlUsuario.getCurrentObject());
        vo.setTransportador((Transportador) pnlTransportador.getCurrentObject());
        vo.setTipoFrete((TipoFrete) cmbTipoFrete.getSelectedItem());
        vo.setRepresentante((Representante) pnlRepresentante.getCurrentObject());
        vo.setRamoAtividade((RamoAtividade) pnlRamoAtividade.getCurrentObject());
        vo.setRegiao((Regiao) pnlRegiao.getCurrentObject());
        vo.setCategoriaPessoa((CategoriaPessoa) pnlCategoriaPessoa.getCurrentObject());
        vo.setClassificacaoClientes((ClassificacaoClientes) pnlClassificacaoClientes.getCurrentObject());
        vo.setGerarTitulosImportacaoPedidos(chcGerarTitulosImportacaoPedidos.isSelectedFlag());
        vo.setNaturezaOperacaoNF((NaturezaOperacao) cmbNaturezaOperacaoNF.getSelectedItem());
        vo.setCondicoesPagamentoNF((CondicoesPagamento) cmbCondicoesPagamentoNF.getSelectedItem());
        vo.setObsFaturamentoNF((ObsFaturamento) cmbObsFaturamentoNF.getSelectedItem());
        vo.setCentroEstoqueNF((CentroEstoque) pnlCentroEstoqueNF.getCurrentObject());
        vo.setRespeitarImpostosXML(chcRespeitarImpostoXml.isSelectedFlag());
        // Replaces currentObject entirely, and isValidBeforeSave reads the object placed here, so
        // this method has to run before validation.
        currentObject = vo;
    }

    /**
     * Also used by newAction to look up an existing record for the company.
     */
    @Override
    public CoreBaseDAO getDAO() {
        return CoreDAOFactory.getInstance().getDAOOpcoesECommerce();
    }

    /**
     * The first field of the order tab gets focus.
     */
    @Override
    public void getFirstFocus() {
        cmbNaturezaOperacao.requestFocus();
    }

    /**
     * Fills the combo models, and the order of the steps matters. Natureza, situação and tipo
     * frete failures only log and show an error, leaving that combo on its previous model; an
     * empty result likewise leaves the model untouched. Payment conditions (twice) and billing
     * observations throw FrameDependenceException when the lookup fails or returns nothing, which
     * stops this method, so every combo after that point stays unloaded. An empty meio de
     * pagamento list only shows an info dialog.
     */
    @Override
    public void afterShow() throws FrameDependenceException {

        try {
            // The same nature-of-operation query runs again further down for the XML-import combo.
            // Each combo gets its own DefaultComboBoxModel, because a model holds a single
            // selection and sharing one would tie the two choices together.
            List<NaturezaOperacao> no = CoreService.simpleFindAll(DAOFactory.getInstance().getNaturezaOperacaoDAO());
            if (no != null && !no.isEmpty()) {
                cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(no.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao carregar as Naturezas de Operação. Contate o Suporte Técnico");
        }

        List<CondicoesPagamento> objects = new ArrayList<CondicoesPagamento>();
        try {
            // The service's outgoing payment conditions are fetched through the Spring application
            // context. Any exception, checked or not, is logged by class and rethrown as
            // FrameDependenceException with its message appended.
            objects = ((ServiceCondicoesPagamentoImpl) ConfApplicationContext.getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Condições de Pagamento." + ex.getMessage());
        }
        // A null or empty list blocks the frame. The exception carries a LinkClass pointing to
        // CondicoesPagamentoFrame, with text asking the user to register payment conditions first.
        if (objects == null || objects.isEmpty()) {
            throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto("Primeiro, cadastre as Condições de Pagamento."));
        } else {
            cmbCondicaoPagamento.setModel(new DefaultComboBoxModel(objects.toArray()));
        }

        // Unlike the other lookups, this one is not wrapped in a try block, so a failure here
        // propagates out of afterShow unchanged.
        List<MeioPagamento> mp = ((ServiceMeioPagamentoImpl) Context.get(ServiceMeioPagamentoImpl.class)).getAllAtivos();
        // A missing list is not fatal: the user is informed and the combo keeps its previous
        // model. Saving is still blocked later, because isValidBeforeSave requires a meio de
        // pagamento.
        if (mp == null || mp.isEmpty()) {
            DialogsHelper.showInfo("Nenhum Meio de Pagamento Ativo Encontrado!");
        } else {
            cmbMeioPagamento.setModel(new DefaultComboBoxModel(mp.toArray()));
        }
        try {
            // The list of order situations follows the soft-failure rule: an error is logged and
            // shown, and an empty list changes nothing.
            List<SituacaoPedidos> sp = CoreService.simpleFindAll(DAOFactory.getInstance().getSituacaoPedidosDAO());
            if (sp != null && !sp.isEmpty()) {
                cmbSituacaoPedido.setModel(new DefaultComboBoxModel(sp.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao carregar as Situações de Pedido. Contate o Suporte Técnico");
        }
        try {
            // The freight types follow the same soft-failure rule as the order situations.
            List<TipoFrete> tp = CoreService.simpleFindAll(DAOFactory.getInstance().getDAOTipoFrete());
            if (tp != null && !tp.isEmpty()) {
                cmbTipoFrete.setModel(new DefaultComboBoxModel(tp.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao carregar os Tipos de Frete. Contate o Suporte Técnico");
        }

        try {
            // The second natureza query feeds only the XML-import tab and follows the same
            // soft-failure rule as the first.
            List<NaturezaOperacao> nonf = CoreService.simpleFindAll(DAOFactory.getInstance().getNaturezaOperacaoDAO());
            if (nonf != null && !nonf.isEmpty()) {
                cmbNaturezaOperacaoNF.setModel(new DefaultComboBoxModel(nonf.toArray()));
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getCause(), ex);
            DialogsHelper.showError("Erro ao carregar as Naturezas de Operação em Importação de Notas. Contate o Suporte Técnico");
        }

        List<CondicoesPagamento> cpnf = new ArrayList<CondicoesPagamento>();
        try {
            // This repeats the outgoing-conditions lookup for the XML-import combo with the same
            // hard-failure rules, so a second model instance is built for cmbCondicoesPagamentoNF.
            cpnf = ((ServiceCondicoesPagamentoImpl) ConfApplicationContext.getBean(ServiceCondicoesPagamentoImpl.class)).getCondicoesPagamentoSaida();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Condições de Pagamento." + ex.getMessage());
        }
        if (cpnf == null || cpnf.isEmpty()) {
            throw new FrameDependenceException(new LinkClass(CondicoesPagamentoFrame.class).setTexto("Primeiro, cadastre as Condições de Pagamento."));
        } else {
            cmbCondicoesPagamentoNF.setModel(new DefaultComboBoxModel(cpnf.toArray()));
        }

        List<ObsFaturamento> ofnf = new ArrayList<ObsFaturamento>();
        try {
            // The billing observations are required. A lookup error is rethrown as
            // FrameDependenceException, and an empty list throws one that links to
            // ObsFaturamentoFrame.
            ofnf = CoreService.simpleFindAll(CoreDAOFactory.getInstance().getDAOObservacaoFaturamento());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Observações Faturamento em Importação de Notas." + ex.getMessage());
        }
        if (ofnf == null || ofnf.isEmpty()) {
            throw new FrameDependenceException(new LinkClass(ObsFaturamentoFrame.class).setTexto("Primeiro, cadastre as Observações Faturamento."));
        } else {
            cmbObsFaturamentoNF.setModel(new DefaultComboBoxModel(ofnf.toArray()));
        }
        // This step runs only if every earlier required lookup succeeded. It loads every document
        // archive type from the service with no emptiness check, so an empty result simply leaves
        // the combo with no entries.
        cmbTipoArquivamentoDoc.setModel(new DefaultComboBoxModel(getBean(ServiceTipoArquivamentoDocImpl.class).findAll().toArray()));
    }

    /**
     * Binds each search panel to the DAO it queries. Transportador and representante are
     * restricted to records whose ativo equals the SIM value, and the stock-centre finder is
     * restricted to the company logged in when this method runs; that company is evaluated once,
     * at construction, and stored in the filter.
     */
    private void initFields() {
        pnlUsuario.setBaseDAO(DAOFactory.getInstance().getDAOUsuario());
        pnlTransportador.setBaseDAO(DAOFactory.getInstance().getDAOTransportador(), ToolMethods.toList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.getValue())));
        pnlRepresentante.setBaseDAO(CoreDAOFactory.getInstance().getDAORepresentante(), Arrays.asList(new BaseFilter("ativo", EnumConstantsCriteria.EQUAL, EnumConstantsMentorSimNao.SIM.value)));
        pnlRamoAtividade.setBaseDAO(DAOFactory.getInstance().getRamoAtividadeDAO());
        pnlRegiao.setBaseDAO(DAOFactory.getInstance().getRegiaoDAO());
        pnlCategoriaPessoa.setBaseDAO(DAOFactory.getInstance().getCategoriaPessoaDAO());
        pnlClassificacaoClientes.setBaseDAO(DAOFactory.getInstance().getClassificacaoClientesDAO());
        // The filter compares the empresa field with the logged company captured now, so the
        // finder lists only that company's stock centres.
        pnlCentroEstoqueNF.setBaseDAO(CoreDAOFactory.getInstance().getDAOCentroEstoque(), Arrays.asList(new BaseFilter("empresa", EnumConstantsCriteria.EQUAL, StaticObjects.getLogedEmpresa())));
    }

    /**
     * Checks the record built by screenToCurrentObject, because it casts currentObject. It stops
     * at the first missing field: it shows an error, selects the tab holding the field, focuses
     * the field and returns false. For example, with both meio de pagamento and região empty, only
     * the meio de pagamento message appears and the order tab is selected. Classificação, every
     * XML-import field, the document type and both checkboxes are never checked here.
     */
    @Override
    public boolean isValidBeforeSave() {

        OpcoesECommerce vo = (OpcoesECommerce) currentObject;
        // Overwritten by each check in turn; after an early return it is false, and when every
        // check passes it ends up true from the last one.
        Boolean retValue = true;

        //REGRAS DE VALIDAÇÃO DE IMPORTAÇÃO DE PEDIDOS ECOMMERCE
        retValue = TextValidation.validateRequired(vo.getNaturezaOperacaoPref());
        if (!retValue) {
            DialogsHelper.showError("Informe a Natureza de Operação Preferencial no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            cmbNaturezaOperacao.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(vo.getCondicoesPagamento());
        if (!retValue) {
            DialogsHelper.showError("Informe a Condição de Pagamento padrão no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            cmbCondicaoPagamento.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(vo.getMeioPagamentoPadrao());
        if (!retValue) {
            DialogsHelper.showError("Informe o Meio de Pagamento no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            cmbMeioPagamento.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(vo.getSituacaoPedido());
        if (!retValue) {
            DialogsHelper.showError("Informe a Situação do Pedido no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            cmbSituacaoPedido.requestFocus();
            return retValue;
        }
        // Usuário, transportador and representante are read straight from their search panels
        // instead of from vo. The two hold the same entity, because screenToCurrentObject copies
        // the panels into vo.
        retValue = TextValidation.validateRequired(pnlUsuario.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe um Usuário no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            pnlUsuario.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(pnlTransportador.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe um Transportador no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            pnlTransportador.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(vo.getTipoFrete());
        if (!retValue) {
            DialogsHelper.showError("Informe o Tipo de Frete no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            cmbTipoFrete.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(pnlRepresentante.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe um Representante no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoPedido);
            pnlRepresentante.requestFocus();
            return retValue;
        }

        //REGRAS DE VALIDAÇÃO DE IMPORTAÇÃO CLIENTES ECOMMERCE
        retValue = TextValidation.validateRequired(pnlRamoAtividade.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe um Ramo de Atividade no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoCliente);
            pnlRamoAtividade.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(pnlRegiao.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe uma Região no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoCliente);
            pnlRegiao.requestFocus();
            return retValue;
        }
        retValue = TextValidation.validateRequired(pnlCategoriaPessoa.getCurrentObject());
        if (!retValue) {
            DialogsHelper.showError("Informe uma Categoria Pessoa no cadastro das Opções E-Commerce.");
            tabbedPageOpcoesECommerce.setSelectedComponent(pnlImportacaoCliente);
            pnlCategoriaPessoa.requestFocus();
            return retValue;
        }

        // Reached only when every required field is present, so this always returns true.
        return retValue;
    }

    /**
     * The base class clears the widgets; the hidden timestamp is not a widget, so it is reset here
     * by hand.
     */
    @Override
    public void clearScreen() {
        super.clearScreen();
        this.dataAtualizacao = null;
    }

    /**
     * Enforces one settings record per company. It looks up a record whose empresa equals the
     * logged company and, when one is found, throws ExceptionService with a message that one
     * already exists, which keeps a second record from being started.
     */
    @Override
    public void newAction() throws ExceptionService {
        Object o = Service.simpleFindByCriteriaUniqueResult(getDAO(), "empresa", StaticObjects.getLogedEmpresa(), 0);
        if (o != null) {
            throw new ExceptionService("Já existe uma Opção E-Commerce cadastrada para esta empresa.");
        }
    }

    /**
     * After the base confirmation succeeds, the user is told to leave the system for the changes
     * to take effect. If super.confirmAction throws, the dialog is never shown.
     */
    @Override
    public void confirmAction() throws ExceptionService {
        super.confirmAction();
        DialogsHelper.showInfo("Saia do sistema para que as alterações tenham efeito.");
    }

    // Variables declaration - do not modify
    private contato.swing.ContatoCheckBox chcGerarTitulosImportacaoPedidos;
    private contato.swing.ContatoCheckBox chcRespeitarImpostoXml;
    private contato.swing.ContatoComboBox cmbCondicaoPagamento;
    private contato.swing.ContatoComboBox cmbCondicoesPagamentoNF;
    private contato.swing.ContatoComboBox cmbMeioPagamento;
    private contato.swing.ContatoComboBox cmbNaturezaOperacao;
    private contato.swing.ContatoComboBox cmbNaturezaOperacaoNF;
    private contato.swing.ContatoComboBox cmbObsFaturamentoNF;
    private contato.swing.ContatoComboBox cmbSituacaoPedido;
    private contato.swing.ContatoComboBox cmbTipoArquivamentoDoc;
    private contato.swing.ContatoComboBox cmbTipoFrete;
    private mentor.gui.components.swing.ContatoCabecalhoPadrao contatoCabecalhoPadrao1;
    private contato.swing.ContatoLabel contatoLabel3;
    private contato.swing.ContatoPanel contatoPanel1;
    private contato.swing.ContatoPanel contatoPanel2;
    private contato.swing.ContatoLabel lblCondicaoPagamento;
    private contato.swing.ContatoLabel lblCondicoesPagamentoNF;
    private contato.swing.ContatoLabel lblMeioPagamento;
    private contato.swing.ContatoLabel lblNaturezaOperacao;
    private contato.swing.ContatoLabel lblNaturezaOperacaoNF;
    private contato.swing.ContatoLabel lblNaturezaOperacaoNF1;
    private contato.swing.ContatoLabel lblObsFaturamentoNF;
    private contato.swing.ContatoLabel lblSituacaoPedido;
    private contato.swing.ContatoLabel lblTipoFrete;
    /**
     * Supplies identifier, company and creation date to screenToCurrentObject, and receives them
     * back in currentObjectToScreen.
     */
    private mentor.gui.components.swing.ContatoCabecalhoPadrao pnlCabecalho;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCategoriaPessoa;
    /**
     * Restricted in initFields to the company logged in when the frame was built.
     */
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlCentroEstoqueNF;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlClassificacaoClientes;
    private contato.swing.ContatoPanel pnlImportacaoCliente;
    private contato.swing.ContatoPanel pnlImportacaoPedido;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlRamoAtividade;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlRegiao;
    /**
     * Like pnlTransportador below it, this finder lists only records whose ativo field equals SIM.
     */
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlRepresentante;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlTransportador;
    private mentor.gui.components.swing.entityfinder.SearchEntityFrame pnlUsuario;
    /**
     * Its tab is switched by isValidBeforeSave so that the field that failed validation is
     * visible.
     */
    private contato.swing.ContatoTabbedPane tabbedPageOpcoesECommerce;
    // End of variables declaration

}
