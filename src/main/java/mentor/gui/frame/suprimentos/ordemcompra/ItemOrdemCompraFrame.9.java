package mentor.gui.frame.suprimentos.ordemcompra;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CategoriaSt;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.ModeloFiscalICMSSTItem;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoButton;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;

import contatocore.util.ContatoFormatUtil;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionCategoriaSTNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener,
        ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit,
        ListSelectionListener, EntityChangedListener, ActionListener {

    private ContatoTable tblItensOrdemCompra;
    private ProdutoSearchFrame entityProduto;
    private ContatoRadioButton rdbTipoDescontoPercentual;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoFretePercentual;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoDespPercentual;
    private ContatoRadioButton rdbTipoSeguroPercentual;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoDoubleTextField txtAliquotaPis;
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoDoubleTextField txtAliquotaCOFINS;
    private ContatoDoubleTextField txtAliquotaIPI;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoButton btnCotacaoAtual;
    private ContatoButton btnPesquisarCotacao;
    private ContatoDoubleTextField txtValorFrete;
    private ContatoDoubleTextField txtValorSeguro;
    private ContatoDoubleTextField txtValorDespAcessorias;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoPanel pnlDescontos;
    private ContatoPanel pnlFrete;
    private ContatoPanel pnlSeguro;
    private ContatoPanel pnlDespesasAcessorias;
    private ContatoDoubleTextField txtValorDesconto;
    private ContatoDoubleTextField txtPercDesconto;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private SearchEntityFrame pnlAtivo;
    private ContatoCheckBox chkCalcularIcmsST;
    private ContatoDoubleTextField txtPercSeguro;
    private ContatoDoubleTextField txtValorTotal;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtPercDespAcessorias;
    private ContatoDoubleTextField txtPercFrete;
    private ContatoButton btnVerificarValorCusto;

    @Override
    public void focusGained(FocusEvent e) {
    }

    @Override
    public void focusLost(FocusEvent e) {
        if (e.getSource().equals(txtValorUnitario)) {
            // The total is quantity times unit price, minus discount, plus freight, insurance and
            // accessory expenses. For example, 10 × 5.00 − 2.00 + 3.00 + 1.00 + 0.50 gives 52.50.
            // calcularValores then runs on top of this direct total.
            txtValorTotal.setDouble(
                    (txtQuantidadeTotal.getDouble() * txtValorUnitario.getDouble()) - txtValorDesconto.getDouble()
                            + txtValorFrete.getDouble() + txtValorSeguro.getDouble()
                            + txtValorDespAcessorias.getDouble());
            calcularValores(false);
            // Moves focus to Confirm after the unit price or a tax rate is edited, so the user can
            // finish the item without tabbing through the remaining fields.
            getToolBarItemOrdemCompra().getBtnConfirm().requestFocus();
        } else if (e.getSource().equals(txtPercDesconto)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercDespAcessorias)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercFrete)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtPercSeguro)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorDesconto)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorDespAcessorias)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorFrete)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtValorSeguro)) {
            calcularValores(false);
        } else if (e.getSource().equals(txtAliquotaCOFINS)
                || e.getSource().equals(txtAliquotaPis)
                || e.getSource().equals(txtAliquotaICMS)
                || e.getSource().equals(txtAliquotaIPI)) {
            calcularValores(false);
            getToolBarItemOrdemCompra().getBtnConfirm().requestFocus();
        }
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        if (e.getSource().equals(tblItensOrdemCompra.getSelectionModel())) {

            int index = tblItensOrdemCompra.getSelectedRow();

            // The screen is loaded from the selected row only when the toolbar state is 0. In any
            // other state, a selection change must not overwrite the object being edited.
            if (index > -1
                    && getToolBarItemOrdemCompra().getState() == 0) {

                setCurrentObject(tblItensOrdemCompra.getObject(index));
                currentObjectToScreen();
                setCurrentIndex(index);
                getToolBarItemOrdemCompra().manageItemNavigationButtons();
            }
        }
    }

    @Override
    public void objectChanged(Object change, Object source) {
    }

    @Override
    public void objectFindChanged(Object change, Object source) {
        // When the source is the asset finder, it is handled even when change is null. Product
        // changes are ignored when the finder was cleared.
        if (source.equals(pnlAtivo)) {
            buscarCentroCustoAtivo();
        } else if (source.equals(entityProduto) && change != null) {
            showDadosProduto();
            // The product data, fiscal models and units must be shown first so that the unit price
            // lookup works against the new product.
            pesquisarValorUnitario();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(btnVerificarValorCusto)) {
            findComposicaoValorCusto();
        } else if (e.getSource().equals(rdbTipoDescontoPercentual)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoDescontoValor)) {
            habilitaDesabilitaDesconto();
        } else if (e.getSource().equals(rdbTipoFretePercentual)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoFreteValor)) {
            habilitaDesabilitaFrete();
        } else if (e.getSource().equals(rdbTipoSeguroPercentual)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoSeguroValor)) {
            habilitaDesabilitaSeguro();
        } else if (e.getSource().equals(rdbTipoDespPercentual)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(rdbTipoDespValor)) {
            habilitaDesabilitaDespAcessoria();
        } else if (e.getSource().equals(chcInformarDesconto)) {
            habilitaDesabilitaPnlDesconto();
        } else if (e.getSource().equals(chcInformarDespesas)) {
            habilitaDesabilitaPnlDespesaAcessoria();
        } else if (e.getSource().equals(chcInformarFrete)) {
            habilitaDesabilitaPnlFrete();
        } else if (e.getSource().equals(chcInformarSeguro)) {
            habilitaDesabilitaPnlSeguro();
        } else if (e.getSource().equals(chkCalcularIcmsST)) {
            // ST data is loaded only when the box is checked. Unchecking it leaves the values
            // already shown unchanged.
            if (chkCalcularIcmsST.isSelected()) {
                mostrarDadosIcmsSt();
            }
        } else if (e.getSource().equals(btnCotacaoAtual)) {
            pesquisarCotacaoAtualMoeda();
        } else if (e.getSource().equals(btnPesquisarCotacao)) {
            pesquisarCotacaoMoeda();
        }
    }

    private void findComposicaoValorCusto() {
        // The screen values must be copied into currentObject before validation and before reading
        // the VO, otherwise the dialog would show values from the last confirmed state.
        screenToCurrentObject();
        if (isValidBeforeSave()) {
            ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;

            if (vo != null) {
                StringBuilder sb = new StringBuilder();

                sb.append("\n(+) Valor Produto: " + ContatoFormatUtil.formataNumero(vo.getVrProduto(), 2));
                sb.append("\n(+) Valor Servi\u00ef\u00bf\u00bdo: " + ContatoFormatUtil.formataNumero(vo.getVrServico(), 2));
                sb.append("\n(-) Valor Desconto: " + ContatoFormatUtil.formataNumero(vo.getValorDesconto(), 2));
                sb.append("\n(+) Valor Frete: " + ContatoFormatUtil.formataNumero(vo.getValorFrete(), 2));
                sb.append("\n(+) Valor Seguro: " + ContatoFormatUtil.formataNumero(vo.getVrSeguro(), 2));
                sb.append("\n(+) Valor Despesas Acess\u00ef\u00bf\u00bdrias: " + ContatoFormatUtil.formataNumero(vo.getValorDespAcessoria(), 2));
                sb.append("\n(+) Valor Icms ST: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIcmsSt(), 2));
                sb.append("\n(+) Valor Diferen\u00ef\u00bf\u00bda Aliquota: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrDifAliquota(), 2));
                sb.append("\n(+) Valor Frete Externo: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrFreteExterno(), 2));

                sb.append("\n(-) Valor Pis: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrPis(), 2));
                sb.append("\n(-) Valor Cofins: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrCofins(), 2));
                sb.append("\n(-) Valor Ipi Com\u00ef\u00bf\u00bdrcio: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIpiComercio(), 2));

                sb.append("\n(+) Valor Agregado: " + ContatoFormatUtil.formataNumero(vo.getValorAgregado(), 2));
                if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms().shortValue() == (short) 1) {
                    sb.append("\n(-) Valor Icms: " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIcms(), 2));
                }
                sb.append("\n(+) Valor Ipi Observa\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo:   " + ContatoFormatUtil.formataNumero(vo.getItemOrdemCompraLF().getVrIpiObservacao(), 2));

                Double valorTotalCusto = getValorTotalCusto(vo);

                sb.append("\n\nTotal: " + ContatoFormatUtil.formataNumero(valorTotalCusto, 2));
                sb.append("\nQuantidade: " + ContatoFormatUtil.formataNumero(vo.getQuantidadeTotal(), 2));
                // The unit cost is the total divided by quantity, shown with 6 decimals. For
                // example, a total of 150.00 and a quantity of 4 gives 37.500000. A quantity of
                // zero gives Infinity or NaN in double arithmetic rather than an exception.
                sb.append("\n\nVALOR CUSTO FINAL: Total / Quantidade: " + ContatoFormatUtil.formataNumero(valorTotalCusto / (vo.getQuantidadeTotal()), 6));

                DialogsHelper.showBigInfo(sb.toString(), "Valores que comp\u00ef\u00bf\u00bdem Valor de Custo");

            }

        }
    }

    /**
     * Sums the cost parts in the same order and with the same signs as findComposicaoValorCusto
     * lists them, so the total in the dialog matches the listed lines. Additions are product,
     * service, freight, insurance, accessory expenses, ICMS ST, rate difference, external freight,
     * added value and IPI observation. Subtractions are discount, PIS, COFINS and IPI commerce.
     * Any getter that returns null will throw when it is unboxed.
     */
    private Double getValorTotalCusto(ItemOrdemCompra vo) {
        Double valorCusto = vo.getVrProduto() + vo.getVrServico() - vo.getValorDesconto() + vo.getValorFrete() + vo.getVrSeguro()
                + vo.getValorDespAcessoria() + vo.getItemOrdemCompraLF().getVrIcmsSt() + vo.getItemOrdemCompraLF().getVrDifAliquota()
                + vo.getItemOrdemCompraLF().getVrFreteExterno() - vo.getItemOrdemCompraLF().getVrCofins() - vo.getItemOrdemCompraLF().getVrPis()
                - vo.getItemOrdemCompraLF().getVrIpiComercio() + vo.getValorAgregado();

        // ICMS is subtracted only when the ICMS fiscal model has the recover-taxes flag set to 1;
        // any other value leaves it in the cost. Changing this check also requires changing the
        // same check in findComposicaoValorCusto, or the dialog lines will no longer add up to the
        // total.
        if (vo.getModeloFiscal().getModeloFiscalIcms().getRecuperarTributosIcms().shortValue() == (short) 1) {
            valorCusto = valorCusto - vo.getItemOrdemCompraLF().getVrIcms();
        }

        valorCusto = valorCusto + vo.getItemOrdemCompraLF().getVrIpiObservacao();
        return valorCusto;
    }

    /**
     * The percentage and value fields of each charge are mutually exclusive: only the field for
     * the selected radio button accepts input.
     */
    private void habilitaDesabilitaDesconto() {
        if (rdbTipoDescontoPercentual.isSelected()) {
            txtPercDesconto.setEnabled(true);
            txtValorDesconto.setEnabled(false);
        } else {
            txtPercDesconto.setEnabled(false);
            txtValorDesconto.setEnabled(true);
        }
    }

    private void habilitaDesabilitaFrete() {
        if (rdbTipoFretePercentual.isSelected()) {
            txtPercFrete.setEnabled(true);
            txtValorFrete.setEnabled(false);
        } else {
            txtPercFrete.setEnabled(false);
            txtValorFrete.setEnabled(true);
        }
    }

    private void habilitaDesabilitaSeguro() {
        if (rdbTipoSeguroPercentual.isSelected()) {
            txtPercSeguro.setEnabled(true);
            txtValorSeguro.setEnabled(false);
        } else {
            txtPercSeguro.setEnabled(false);
            txtValorSeguro.setEnabled(true);
        }
    }

    private void habilitaDesabilitaDespAcessoria() {
        if (rdbTipoDespPercentual.isSelected()) {
            txtPercDespAcessorias.setEnabled(true);
            txtValorDespAcessorias.setEnabled(false);
        } else {
            txtPercDespAcessorias.setEnabled(false);
            txtValorDespAcessorias.setEnabled(true);
        }
    }

    /**
     * Reapplies all four percentage/value toggles together, for example after loading an object
     * whose radio selections changed.
     */
    private void setPercentualDescontoValoresAcessorios() {
        habilitaDesabilitaDesconto();
        habilitaDesabilitaFrete();
        habilitaDesabilitaSeguro();
        habilitaDesabilitaDespAcessoria();
    }

    /**
     * Unchecking a charge box clears both its percentage and its value to 0, so a hidden panel
     * never carries a leftover amount into the totals. Checking it re-enables only the field that
     * matches the selected type.
     */
    private void habilitaDesabilitaPnlDesconto() {
        if (chcInformarDesconto.isSelected()) {
            pnlDescontos.setEnabled(true);
            habilitaDesabilitaDesconto();
        } else {
            pnlDescontos.setEnabled(false);
            txtValorDesconto.setDouble(0.0);
            txtPercDesconto.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlSeguro() {
        if (chcInformarSeguro.isSelected()) {
            pnlSeguro.setEnabled(true);
            habilitaDesabilitaSeguro();
        } else {
            pnlSeguro.setEnabled(false);
            txtValorSeguro.setDouble(0.0);
            txtPercSeguro.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlFrete() {
        if (chcInformarFrete.isSelected()) {
            pnlFrete.setEnabled(true);
            habilitaDesabilitaFrete();
        } else {
            pnlFrete.setEnabled(false);
            txtValorFrete.setDouble(0.0);
            txtPercFrete.setDouble(0.0);
        }
    }

    private void habilitaDesabilitaPnlDespesaAcessoria() {
        if (chcInformarDespesas.isSelected()) {
            pnlDespesasAcessorias.setEnabled(true);
            habilitaDesabilitaDespAcessoria();
        } else {
            pnlDespesasAcessorias.setEnabled(false);
            txtValorDespAcessorias.setDouble(0.0);
            txtPercDespAcessorias.setDouble(0.0);
        }
    }

    private void showDadosProduto() {
        mostrarNaturezaOperacao();
        procurarModelosFiscais();
        mostrarDados();
        findGradesProduto(new ArrayList<>());
        setNaturezasRequisicao();
        fatoresConversaoToScreen((Produto) entityProduto.getCurrentObject());
        // The product's default unit is selected. When the combo has no matching item, the
        // conversion factor falls back to 1.0, so quantities are taken as already in the base
        // unit.
        cmbUnidadeMedida.setSelectedItem(((Produto) entityProduto.getCurrentObject()).getUnidadeMedida());
        ItemUnidadeMedida i = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
        if (i != null) {
            txtFatorConversao.setDouble(i.getFatorConversao());
        } else {
            txtFatorConversao.setDouble(1.0);
        }
    }

    private ModeloFiscalICMSSTItem putValoresSTModeloFiscalST(Produto produto, UnidadeFederativa uf, ModeloFiscal modeloFiscal, final Short consumidorFinal, final Short contribuinteEstado, final Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionCategoriaSTNotFound, ExceptionService {
        ModeloFiscalICMSSTItem mod;

        // The ST category from the fiscal model's ICMS settings takes precedence. The product's
        // own category is used only when the model has no category.
        CategoriaSt cat = produto.getCategoriaSutr();
        if (modeloFiscal != null && modeloFiscal.getModeloFiscalIcms().getCategoriaST() != null) {
            cat = modeloFiscal.getModeloFiscalIcms().getCategoriaST();
        }

        // modeloFiscal is dereferenced here without a null check, even though the line above
        // allows it to be null. A null fiscal model therefore fails at this point.
        mod = getModeloFiscalItem(produto, uf, modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms(), cat, consumidorFinal, contribuinteEstado, empresa, categoriaPessoa);

        if (mod == null) {
            Integer codigo = new Integer(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getCodigo());

            // With incidence codes 90, 190, 290 and 900, a missing ST item is accepted and null is
            // returned. Every other code throws, with a message listing the category, NCM, UF,
            // company and incidence used in the lookup.
            if (!(codigo == 90) && !(codigo == 190) && !(codigo == 290) && !(codigo == 900)) {
                StringBuilder sb = new StringBuilder();
                sb.append("Modelo Fiscal ICMS ST n\u00ef\u00bf\u00bdo encontrado para:\n");
                if (cat != null) {
                    sb.append("Categoria ST:").append(cat.getNome()).append("\n");
                } else {
                    sb.append("Categoria ST:").append("N\u00ef\u00bf\u00bdo informado no cadastro do modelo fiscal/produto").append("\n");
                }
                if (produto != null && produto.getNcm() != null) {
                    sb.append("NCM:").append(produto.getNcm().getCodigo()).append("\n");
                } else {
                    sb.append("NCM:").append("N\u00ef\u00bf\u00bdo informado no cadastro do produto").append("\n");
                }
                sb.append("UF:").append(uf.getSigla()).append("\n");
                sb.append("Empresa:").append(empresa.getPessoa().getNome()).append("\n");
                sb.append("Incidencia ICMS:").append(modeloFiscal.getModeloFiscalIcms().getIncidenciaIcms().getCodigo()).append("\n");
                throw new ExceptionCategoriaSTNotFound(sb.toString());
            }
        }

        return mod;

    }

    /**
     * All lookup keys are passed as named attributes to the ICMS ST service. The two "usar..."
     * flags come from the global billing options, so the same inputs can match different items
     * depending on configuration.
     */
    private ModeloFiscalICMSSTItem getModeloFiscalItem(Produto produto, UnidadeFederativa uf, IncidenciaIcms inc, CategoriaSt cat, Short consumidorFinal, Short contribuinteEstado, Empresa empresa, CategoriaPessoa categoriaPessoa) throws ExceptionService {
        CoreRequestContext cq = new CoreRequestContext();
        cq.setAttribute("ncm", produto.getNcm());
        cq.setAttribute("uf", uf);
        cq.setAttribute("empresa", empresa);
        cq.setAttribute("incidenciaIcms", inc);
        cq.setAttribute("contribuinteEstado", contribuinteEstado);
        cq.setAttribute("usarCategoriaST", StaticObjects.getOpcoesFaturamento().getUsarCategoriaST());
        cq.setAttribute("categoriaST", cat);
        cq.setAttribute("consumidorFinal", consumidorFinal);
        cq.setAttribute("usarCategoriaPessoa", StaticObjects.getOpcoesFaturamento().getUsarCategoriaPessoa());
        cq.setAttribute("categoriaPessoa", categoriaPessoa);
        return (ModeloFiscalICMSSTItem) CoreServiceFactory.getServiceModeloFiscalICMSST().execute(cq, "getModelosFiscaisIcmsSTItem");
    }

}
