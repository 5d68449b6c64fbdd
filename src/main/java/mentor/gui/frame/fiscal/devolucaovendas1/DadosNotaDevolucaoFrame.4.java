package mentor.gui.frame.fiscal.devolucaovendas1;
import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.model.vo.CondicoesPagamento;
import com.touchcomp.basementor.model.vo.NFCe;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.NotaFiscalPropria;
import com.touchcomp.basementor.model.vo.NotaFiscalTerceiros;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.condicoespagamento.HelperCondicoesPagamento;
import com.touchcomp.basementorservice.service.impl.condicoespagamento.ServiceCondicoesPagamentoImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDateTextField;
import contato.swing.ContatoLabel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatfornecedor.UnidadeFatFornecedorSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevItemColumnModel;
import mentor.gui.frame.fiscal.devolucaovendas1.model.VODocumentoDevItemTableModel;
import mentor.gui.frame.framework.finder.FinderFrame;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.classificacaovendas.ClassificacaoVendasUtilities;
import mentorcore.exceptions.ExceptionService;

public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface,
        ActionListener, FocusListener, ItemListener, AfterShow {

    private final static TLogger logger = TLogger
            .get(OpcoesImpNotaTerceirosFrame.class);
    private ContatoButton btnPesquisarNFCe;
    private ContatoButton btnPesquisarNotaPropria;
    private ContatoButton btnPesquisarNotaTerceiros;
    private ContatoButton btnPesquisarPedido;
    private ContatoButton btnRemover;
    private ContatoCheckBox chcFaturadoSuframa;
    private ContatoCheckBox chkInformarPlanosConta;
    protected ContatoComboBox cmbCentroEstoque;
    private ContatoComboBox cmbClassificacaoVendas;
    protected ContatoComboBox cmbCondicoesPagamento;
    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected ContatoComboBox cmbNaturezaOperacao;
    protected ContatoComboBox cmbSituacaoDocumento;
    protected ContatoComboBox cmbSituacaoDocumentoNotaTerceiros;
    protected ContatoComboBox cmbTituloBaixaDevolucao;
    private ContatoLabel lblClassificacaoVendas;
    private ContatoLabel lblParcelas;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private UnidadeFatFornecedorSearchFrame pnlUnidadeFatFornecedor;
    private ContatoRadioButton rdbDevolucao;
    private ContatoRadioButton rdbDevolucaoCompra;
    private ContatoRadioButton rdbDevolucaoNFProdutor;
    private ContatoRadioButton rdbDevolucaoVenda;
    private ContatoRadioButton rdbNotaPropria;
    private ContatoRadioButton rdbNotaTerceiros;
    private ContatoRadioButton rdbTroca;
    private ContatoTable tblItensNota;
    private ContatoTable tblNotas;
    private JFormattedTextField txtChaveNFE;
    protected ContatoDateTextField txtDataCompetenciaNotaTerceiros;
    protected ContatoDateTextField txtDataEmissaoNotaPropria;
    protected ContatoDateTextField txtDataEmissaoNotaTerceiros;
    protected ContatoDateTextField txtDataEntradaSaidaNotaPropria;
    protected ContatoDateTextField txtDataEntradaSaidaNotaTerceiros;
    private ContatoTextField txtInscricaoSuframa;
    private ContatoTextField txtModeloDocFiscalNotaPropria;
    private ContatoTextField txtParcelas;

    private void initFields() {

        txtModeloDocFiscalNotaPropria.setEnabled(false);
        txtInscricaoSuframa.setEnabled(false);
        chcFaturadoSuframa.setEnabled(false);
        btnPesquisarNotaPropria.addActionListener(this);
        btnPesquisarNFCe.addActionListener(this);
        btnRemover.addActionListener(this);
        btnPesquisarPedido.addActionListener(this);
        btnPesquisarNotaTerceiros.addActionListener(this);
        rdbNotaPropria.addActionListener(this);
        rdbNotaTerceiros.addActionListener(this);
        rdbDevolucaoVenda.addActionListener(this);
        rdbDevolucaoCompra.addActionListener(this);
        rdbDevolucaoNFProdutor.addActionListener(this);
        rdbDevolucao.addActionListener(this);
        rdbTroca.addActionListener(this);
        chkInformarPlanosConta.addActionListener(this);
        txtParcelas.addFocusListener(this);
        cmbNaturezaOperacao.addItemListener(this);
        cmbCondicoesPagamento.addItemListener(this);
        // Both billing unit finders start hidden; nothing in this class makes them visible again.
        pnlUnidadeFatCliente.setVisible(false);
        pnlUnidadeFatFornecedor.setVisible(false);

        // The sales classification controls are shown only when billing options exist and
        // usarClassificacaoVendas is exactly 1; null counts as off.
        boolean visibleClassificacao =
                StaticObjects.getOpcoesFaturamento() != null &&
                        StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null &&
                        StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1;
        lblClassificacaoVendas.setVisible(visibleClassificacao);
        cmbClassificacaoVendas.setVisible(visibleClassificacao);
    }

    @Override
    public void afterShow() {
        List objects = null;
        try {
            ServiceCondicoesPagamentoImpl service = (ServiceCondicoesPagamentoImpl) Context.get(ServiceCondicoesPagamentoImpl.class);
            objects = service.getCondicoesSemPagDev();
        } catch (Exception ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Condições de Pagamento." + ex.getMessage());
        }
        // An empty result only shows a notice; the combo is still filled. If the lookup threw,
        // objects stays null and the toArray call below throws.
        if ((objects == null) || (objects.isEmpty())) {
            DialogsHelper.showInfo("Primeiro, cadastre as Condições de Pagamento. Condições devem ser do tipo sem pagamento.");
        }

        // Index -1 leaves no payment condition selected, so the user must pick one.
        cmbCondicoesPagamento.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbCondicoesPagamento.setSelectedIndex(-1);
        if (StaticObjects.getOpcoesFaturamento() == null)
            DialogsHelper.showError("Primeiro cadastre a Opção do Faturamento.");

        try {
            // objects is reused for each lookup. When a later lookup fails, the previous list
            // stays in objects and is loaded into the next combo.
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOSituacaoDocumento());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar as Situações de Documento." + ex.getMessage());
        }
        // Both document situation combos share the same list but get separate models, so selecting
        // in one does not change the other.
        cmbSituacaoDocumento.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbSituacaoDocumentoNotaTerceiros.setModel(new DefaultComboBoxModel<>(objects.toArray()));

        try {
            objects = (List) Service.simpleFindAll(DAOFactory.getInstance().getDAOModeloDocFiscal());
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Modelos de Documentos Fiscais." + ex.getMessage());
        }
        cmbModeloDocFiscalTerceiros.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);

        // Stock centers are limited to the logged-in company.
        try {
            objects = (List) Service.simpleFindByCriteria(DAOFactory.getInstance().getDAOCentroEstoque(), "empresa.identificador", StaticObjects.getLogedEmpresa().getIdentificador(),
                    0, null, true);
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao pesquisar os Centros de Estoque." + ex.getMessage());
        }
        cmbCentroEstoque.setModel(new DefaultComboBoxModel<>(objects.toArray()));
        cmbCentroEstoque.setSelectedIndex(-1);
        // Clears the selection first so the suggested stock center is the only one preselected.
        selectCentroEstoqueSugerido();
        // Same switch as in initFields: sales classifications are only loaded when the billing
        // option is exactly 1.
        if (StaticObjects.getOpcoesFaturamento() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() != null && StaticObjects.getOpcoesFaturamento().getUsarClassificacaoVendas() == (short) 1) {
            try {
                List aux = ClassificacaoVendasUtilities.getClassificacaoVendasAtivas();
                if ((aux == null) || (aux.isEmpty())) {
                    DialogsHelper.showError("Primeiro cadastre as classificações de vendas.");
                }
                // An empty list only shows an error, and the empty model is still set; a null list
                // would throw here.
                cmbClassificacaoVendas.setModel(new DefaultComboBoxModel<>(aux.toArray()));
                cmbClassificacaoVendas.setSelectedIndex(-1);
            } catch (ExceptionService ex) {
                logger.error(ex);
                DialogsHelper.showError("Erro ao pesquisar as classificações de vendas.");
            }
        }

        // The "not informed, user selects at return" option is left out, so the user must choose
        // one of the concrete write-off behaviours.
        List<EnumConstOpFinanceirasTitulosBaixasDevolucao> lista = Arrays.stream(EnumConstOpFinanceirasTitulosBaixasDevolucao.values())
                .filter(e -> e.getEnumId() != EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO.getEnumId())
                .collect(Collectors.toList());

        cmbTituloBaixaDevolucao.setModel(new DefaultComboBoxModel<>(lista.toArray()));
    }

    @Override
    public Component getViewComponent() {
        return this;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // After a search the emission and entry/exit dates are reset to today. For own-note and
        // NFC-e searches the third-party branch runs when that radio is selected, but the
        // third-party search always fills the own-note fields.
        if (e.getSource().equals(btnPesquisarNotaPropria)) {
            findNotaProprias();
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (e.getSource().equals(btnPesquisarNFCe)) {
            findNFCe();
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (e.getSource().equals(btnPesquisarNotaTerceiros)) {
            findNotaTerceiros();
            preencherDadosNotaPropria();
        } else if (e.getSource().equals(rdbDevolucaoCompra)) {
            habilitaPesquisaNotaPropriaTerceiros();
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
            validarTituloBaixaDevolucao();
        } else if (e.getSource().equals(rdbDevolucaoVenda)) {
            habilitaPesquisaNotaPropriaTerceiros();
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, true));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
            validarTituloBaixaDevolucao();
        } else if (e.getSource().equals(rdbDevolucaoNFProdutor)) {
            habilitaPesquisaNotaPropriaTerceiros();
            // Producer-note returns build the item table with false instead of true and do not
            // re-validate the write-off title option.
            tblItensNota.setModel(new VODocumentoDevItemTableModel(null, false));
            tblItensNota.setColumnModel(new VODocumentoDevItemColumnModel());
        } else if (e.getSource().equals(btnRemover)) {
            removerNotas();
        } else if (e.getSource().equals(rdbNotaPropria)) {
            habilitaDesabilitaNotas();
        } else if (e.getSource().equals(rdbNotaTerceiros)) {
            habilitaDesabilitaNotas();
        } else if (e.getSource().equals(btnPesquisarPedido)) {
            findPedidos();
            if (rdbNotaTerceiros.isSelected()) {
                preencherDadosNotaTerceiros();
            } else
                preencherDadosNotaPropria();
        } else if (rdbTroca.isSelected()) {
            setFinanceiro(false);
        } else if (e.getSource().equals(chkInformarPlanosConta)) {
            exibePlanosContaDebitoCredito(chkInformarPlanosConta.isSelected());
        }
    }

    private void findNotaProprias() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NotaFiscalPropria> notas = FinderFrame.find(DAOFactory.getInstance().getNotaFiscalPropriaDAO());
            preencherTabelaNotas(notas);
        }
    }

    private void findNFCe() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NFCe> notas = FinderFrame.find(DAOFactory.getInstance().getDAONFCe());
            preencherTabelaNFCe(notas);
        }
    }

    private void findNotaTerceiros() {
        if (validarInsercaoNotaPropriaTerceiros()) {
            List<NotaFiscalTerceiros> notas = FinderFrame.find(DAOFactory.getInstance().getDAONotaFiscalTerceiros());
            preencherNotasTerceiros(notas);
        }
    }

    private void preencherDadosNotaPropria() {
        txtDataEntradaSaidaNotaPropria.setCurrentDate(new Date());
        txtDataEmissaoNotaPropria.setCurrentDate(new Date());

        // Only sale and purchase returns get a default document situation, the first entry loaded
        // in afterShow.
        if (rdbDevolucaoVenda.isSelected() || rdbDevolucaoCompra.isSelected()) {
            cmbSituacaoDocumento.setSelectedIndex(0);
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtParcelas)) {
            // Blank input is skipped, so leaving the field empty never triggers the installment
            // validation dialogs.
            if ((txtParcelas.getText() != null) && (txtParcelas.getText().trim().length() > 0)) {
                verificarParcelasMutantes();
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Changes made while the combo is disabled do not overwrite the fiscal document model
        // text.
        if ((e.getSource().equals(cmbNaturezaOperacao)) && cmbNaturezaOperacao.isEnabled()) {
            naturezaOperacaoStateChanged();
        } else if (e.getSource().equals(cmbCondicoesPagamento)) {
            cmbCondicoesPagamentoItemStateChanged();
        }
    }

    private void naturezaOperacaoStateChanged() {
        NaturezaOperacao nat = (NaturezaOperacao) cmbNaturezaOperacao.getSelectedItem();
        // The model text is kept as is when the nature has no fiscal document model, so it can
        // show a value from an earlier selection.
        if ((nat != null) && (nat.getModeloDocFiscal() != null)) {
            txtModeloDocFiscalNotaPropria.setText(nat.getModeloDocFiscal().getDescricao());
        }
    }

    private void cmbCondicoesPagamentoItemStateChanged() {
        cmbCondicoesPagamento((CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem());
    }

    private void cmbCondicoesPagamento(CondicoesPagamento cp) {
        // Only condMutante == 1 enables free typing of the installment days; null or any other
        // value disables the field.
        if ((cp != null) && (cp.getCondMutante() != null) && (cp.getCondMutante() == (short) 1)) {
            enableDisableCondMutante(true, cp);
        } else {
            enableDisableCondMutante(false, cp);
        }
    }

    private void enableDisableCondMutante(boolean b, CondicoesPagamento cp) {
        txtParcelas.setEnabled(b);
        lblParcelas.setEnabled(b);
        // A fixed mutante condition supplies its own installments: the field is filled from the
        // condition and locked even when b is true. Any other condition clears what the user
        // typed.
        if ((cp != null) && (cp.getMutanteFixa() != null) && (cp.getMutanteFixa() == (short) 1)) {
            txtParcelas.setEnabled(false);
            txtParcelas.setText(cp.getParcelasMutante());
        } else {
            txtParcelas.clear();
        }
    }

    private Boolean verificarParcelasMutantes() {
        CondicoesPagamento condicao = (CondicoesPagamento) cmbCondicoesPagamento.getSelectedItem();
        // Unboxing getCondMutante() throws if the field is null, and the selected condition itself
        // is used without a null check, so this relies on focusLost firing only while a condition
        // is selected.
        if (condicao.getCondMutante() == (short) 1) {
            if (!verificarTextoCondMutante(txtParcelas.getText())) {
                DialogsHelper.showInfo("Condição inválida!");
                txtParcelas.clear();
                txtParcelas.requestFocus();
            }
            // This runs even when the text check above failed and cleared the field, so the
            // days-average rule is then checked against an empty string.
            if (!((HelperCondicoesPagamento) ConfApplicationContext.getBean(HelperCondicoesPagamento.class)).validaNrDiasMedios(condicao, txtParcelas.getText())) {
                DialogsHelper.showInfo("Número máximo de dias médios deve ser menor ou igual a " + condicao.getNrMaximoDiasMedios().toString());
                txtParcelas.requestFocus();
                return false;
            }
            return true;
        }
        return true;
    }

    // Espera os dias das parcelas separados e terminados por ';', ex.: 30;60;90;
    private boolean verificarTextoCondMutante(String parcelas) {
        // The parsed days are collected but only the success of parsing decides the result.
        List<Integer> p = new ArrayList<>();
        String temp = "";

        // A missing trailing ';' is rejected up front; the loop stops as soon as no ';' remains,
        // so without this check a final segment like "90" in "30;60;90" would never be parsed.
        if (!parcelas.endsWith(";")) {
            return false;
        }
        do {
            // indexOf returns 0 for an empty segment such as ";30;" and -1 once no separator is
            // left; both fail the check, so each day must have at least one character before its
            // ';'.
            int indice = parcelas.indexOf(";");
            if (indice < 1) {
                return false;
            }
            temp = parcelas.substring(0, indice);
            try {
                // Each segment must parse as a base-10 int; "30;6a;" or an overflowing value like
                // "99999999999;" fails here. Sign and zero are not checked, so "-5;0;" passes.
                p.add(Integer.valueOf(temp));
            } catch (NumberFormatException ex) {
                return false;
            }
            // Drops the parsed day and its ';'. For "30;60;90;" the text goes "60;90;", then
            // "90;", then "", and the loop ends with three values read.
            parcelas = parcelas.substring(indice + 1, parcelas.length());
        } while (parcelas.contains(";"));
        return true;
    }

    private void clearNotaPropria() {
        cmbNaturezaOperacao.setSelectedIndex(-1);
        selectCentroEstoqueSugerido();
        cmbCondicoesPagamento.setSelectedIndex(-1);
        cmbSituacaoDocumento.setSelectedIndex(-1);
        txtModeloDocFiscalNotaPropria.clear();
        txtParcelas.clear();
        txtDataEmissaoNotaPropria.clear();
        txtDataEntradaSaidaNotaPropria.clear();
        chcFaturadoSuframa.clear();
        txtInscricaoSuframa.clear();
        pnlUnidadeFatCliente.setAndShowCurrentObject(null);

    }

    private boolean validarInsercaoNotaPropriaTerceiros() {
        // Every note, NFC-e or third-party search needs a selected operation nature first; without
        // one the finder is not opened.
        if (cmbNaturezaOperacao.getSelectedItem() == null) {
            DialogsHelper.showError("Primeiro informe a Natureza de Operação!");
            return false;
        }
        return true;
    }

    private void clearNotaTerceiros() {

        // Unlike clearNotaPropria, clearing third-party data also empties the notes and items
        // tables.
        tblNotas.clearTable();
        tblItensNota.clearTable();
        cmbNaturezaOperacao.setSelectedIndex(-1);
        selectCentroEstoqueSugerido();
        cmbCondicoesPagamento.setSelectedIndex(-1);
        cmbSituacaoDocumentoNotaTerceiros.setSelectedIndex(-1);
        cmbModeloDocFiscalTerceiros.setSelectedIndex(-1);
        txtParcelas.clear();
        txtDataEmissaoNotaTerceiros.clear();
        txtDataEntradaSaidaNotaTerceiros.clear();
        txtDataCompetenciaNotaTerceiros.clear();
        chcFaturadoSuframa.clear();
        txtInscricaoSuframa.clear();
        txtChaveNFE.setText(null);
        pnlUnidadeFatFornecedor.setAndShowCurrentObject(null);
    }

}
