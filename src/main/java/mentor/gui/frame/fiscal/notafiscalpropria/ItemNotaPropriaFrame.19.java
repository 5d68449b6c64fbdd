package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.constants.enums.modelodocfiscal.EnumConstModDocFiscal;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFaturamentoOp;
import com.touchcomp.basementor.helper.impl.paramtribcbsibs.HelperParamTribCbsIbs;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemNotaExportacao;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaContribuinte;
import com.touchcomp.basementor.model.vo.ObsItemNotaPropriaFisco;
import com.touchcomp.basementor.model.vo.ParamTribCbsIbsClass;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorrules.opcoesdinamicas.CompOpcoes;
import com.touchcomp.basementorrules.opcoesdinamicas.interfaces.ModelOpDinamicasInterface;
import com.touchcomp.basementorservice.helpers.impl.opcoes.opcoesfaturamento.HelperOpcoesFaturamento;
import com.touchcomp.basementorservice.service.impl.paramtribcbsibs.ServiceParamTribCbsIbsImpl;
import com.touchcomp.basementortools.tools.methods.TMethods;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementortools.tools.string.ToolString;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.controller.type.ContatoCancel;
import contato.controller.type.ContatoEdit;
import contato.controller.type.ContatoNew;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import javax.swing.DefaultComboBoxModel;
import mentor.dao.DAOFactory;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaExportacaoColumnModel;
import mentor.gui.frame.fiscal.notafiscalpropria.model.ItemNotaExportacaoTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew,
        ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener
{

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);
    private Cfop cfop;
    private ItemUnidadeMedida item;
    private UnidadeFatCliente unidadeFatCliente;
    private EnumConstNFeIndicadorPresConsumidor indicadorPresencaConsumidor;
    private ObsItemNotaPropriaContribuinteFrame pnlObservacaoEstnota = new ObsItemNotaPropriaContribuinteFrame();
    private ObsItemNotaPropriaFiscoFrame pnlObservacaoIntFisco = new ObsItemNotaPropriaFiscoFrame();
    private ContatoCheckBox chcInformarDesconto;
    private ContatoCheckBox chcInformarDespesas;
    private ContatoCheckBox chcInformarFrete;
    private ContatoCheckBox chcInformarSeguro;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private ContatoTable tblGradesProduto;
    private ContatoTable tblItensExportacao;
    private ContatoDoubleTextField txtPercDescontoInf;
    private ContatoDoubleTextField txtPercDespAcessoriasInf;
    private ContatoDoubleTextField txtPercFreteInf;
    private ContatoDoubleTextField txtPercSeguroInf;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtValorDescontoInf;
    private ContatoDoubleTextField txtValorDespAcessoriasInf;
    private ContatoDoubleTextField txtValorFreteInf;
    private ContatoDoubleTextField txtValorSeguroInf;

    /**
     * Points every fiscal observation back to the item before returning the panel's list, so the
     * entries belong to this item when it is saved.
     */
    private List<ObsItemNotaPropriaFisco> getObservacoesIntFisco(ItemNotaFiscalPropria vo) {
        for (Object o : pnlObservacaoIntFisco.getList()) {
            ObsItemNotaPropriaFisco ob = (ObsItemNotaPropriaFisco) o;
            ob.setItemNotaFiscalPropria(vo);
        }
        return pnlObservacaoIntFisco.getList();
    }

    /**
     * Points every contributor observation back to the item before returning the panel's list, for
     * the same reason.
     */
    private List<ObsItemNotaPropriaContribuinte> getObservacoesIntContribuinte(ItemNotaFiscalPropria vo) {
        for (Object o : pnlObservacaoEstnota.getList()) {
            ObsItemNotaPropriaContribuinte ob = (ObsItemNotaPropriaContribuinte) o;
            ob.setItemNotaFiscalPropria(vo);
        }
        return pnlObservacaoEstnota.getList();
    }

    /**
     * Returns true when the list is null or empty, or when every entry's content is empty after
     * token replacement. Any other entry makes it false, and a null content also counts as false
     * here.
     */
    private boolean validarObservacoesContribuinte(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObsItemNotaPropriaContribuinte ob = (ObsItemNotaPropriaContribuinte) o;
            if ((ob.getConteudo() != null) && ToolString.getReplaceTokens(ob.getConteudo()).isEmpty()) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * Same rule as the contributor check, except content is passed to token replacement without a
     * null check first.
     */
    private boolean validarObservacoesIntFisco(List obs) {
        if (obs == null) {
            return true;
        }
        for (Object o : obs) {
            ObsItemNotaPropriaFisco ob = (ObsItemNotaPropriaFisco) o;
            if (ToolString.getReplaceTokens(ob.getConteudo()).isEmpty()) {
                continue;
            }
            return false;
        }
        return true;
    }

    /**
     * When unchecked, both fields are cleared before being disabled so no stale discount stays on
     * the item; when checked, the regular discount toggle decides which field is editable.
     */
    private void habilitaDesabilitaDescontoInformado() {
        if (chcInformarDesconto.isSelected()) {
            habilitaDesabilitaDesconto();
        } else {
            txtPercDescontoInf.clear();
            txtValorDescontoInf.clear();
            txtPercDescontoInf.setEnabled(false);
            txtValorDescontoInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for freight: unchecking clears and locks both fields.
     */
    private void habilitaDesabilitaFreteInformado() {
        if (chcInformarFrete.isSelected()) {
            habilitaDesabilitaFrete();
        } else {
            txtPercFreteInf.clear();
            txtValorFreteInf.clear();
            txtPercFreteInf.setEnabled(false);
            txtValorFreteInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for insurance.
     */
    private void habilitaDesabilitaSeguroInformado() {
        if (chcInformarSeguro.isSelected()) {
            habilitaDesabilitaSeguro();
        } else {
            txtPercSeguroInf.clear();
            txtValorSeguroInf.clear();
            txtPercSeguroInf.setEnabled(false);
            txtValorSeguroInf.setEnabled(false);
        }
    }

    /**
     * Same pattern for accessory expenses.
     */
    private void habilitaDesabilitaDespAcessInformado() {
        if (chcInformarDespesas.isSelected()) {
            habilitaDesabilitaDespAcessoria();
        } else {
            txtPercDespAcessoriasInf.clear();
            txtValorDespAcessoriasInf.clear();
            txtPercDespAcessoriasInf.setEnabled(false);
            txtValorDespAcessoriasInf.setEnabled(false);
        }
    }

    public EnumConstNFeIndicadorPresConsumidor getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(EnumConstNFeIndicadorPresConsumidor indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    /**
     * The table starts empty and editable so export rows can be typed in directly.
     */
    private void initTableItemExportacao() {
        tblItensExportacao.setModel(new ItemNotaExportacaoTableModel(new ArrayList<>()));
        tblItensExportacao.setColumnModel(new ItemNotaExportacaoColumnModel());
        tblItensExportacao.setReadWrite();
    }

    /**
     * Builds a new list from the table rows and sets each row's parent item, so the export entries
     * are linked to this item.
     */
    private List<ItemNotaExportacao> getItensExportacao(ItemNotaFiscalPropria vo) {
        List<ItemNotaExportacao> itens = new ArrayList<>();
        for (Object ob : tblItensExportacao.getObjects()) {
            ItemNotaExportacao item = (ItemNotaExportacao) ob;
            item.setItemNotaFiscalPropria(vo);
            itens.add(item);
        }
        return itens;
    }

    private void adicionarItemExportacao() {
        ItemNotaExportacao item = new ItemNotaExportacao();
        tblItensExportacao.addRow(item);
    }

    private void removerItemExportacao() {
        tblItensExportacao.deleteSelectedRowsFromStandardTableModel(true);
    }

    /**
     * Total quantity is the sum of the grade rows, for example grades of 2.5 and 3 give 5.5; an
     * empty grade table gives 0.
     */
    public void updateQuantidade() {
        double qtd = 0.0;
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;
            qtd += g.getQuantidade();
        }
        txtQuantidadeTotal.setDouble(qtd);
    }

    Cfop getCfop() {
        return cfop;
    }

    private void procurarModelosCbsIbs() {
        // Searching is skipped in toolbar state 0 and until CFOP, billing unit and product are all
        // set, since the service query needs every one of them.
        if (getContatoToolbarItens1().getState() == 0) {
            return;
        }
        if (cfop == null) {
            return;
        }
        if (unidadeFatCliente == null) {
            return;
        }
        if (getProduto() == null) {
            return;
        }
        // Old options are cleared before the query, so after a failed lookup the combo stays empty
        // instead of showing options for a previous CFOP or product.
        cmbParametrizacaoCbsIbs.clearData();
        try {
            ServiceParamTribCbsIbsImpl service = getBean(ServiceParamTribCbsIbsImpl.class);
            List<ParamTribCbsIbsClass> params = service.getParametrizacoes(getDataMovimentacao(), StaticObjects.getLogedEmpresa(),
                    unidadeFatCliente, getProduto(), EnumConstModDocFiscal.get(getNaturezaOperacao().getModeloDocFiscal().getCodigo()), getCfop()
            );
            cmbParametrizacaoCbsIbs.setModel(new DefaultComboBoxModel<>(params.toArray()));
            cmbParametrizacaoCbsIbs.setSelectedIndex(0);
            mostrarCbsIbs();
        } catch (ExceptionBase ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributarias: " + ex.getFormattedMessage());
        } catch (Exception ex) {
            logger.error(ex);
            DialogsHelper.showError("Erro ao buscar as parametrizacoes tributaras: " + ex.getMessage());
        }
    }

    /**
     * Runs the parameter chosen in the finder against the same date, company, billing unit,
     * product, document model and CFOP that the automatic search uses, and shows the resulting
     * trace.
     */
    private void btnDepurarParametrizacaoActionPerformed() {
        ParamTribCbsIbsClass sel = (ParamTribCbsIbsClass) finder(DAOFactory.getInstance().getDaoParamTribCbsIbsImpl());
        HelperParamTribCbsIbs helper = new HelperParamTribCbsIbs();
        String res = helper.depurarParamNFe(
                sel, getDataMovimentacao(), StaticObjects.getLogedEmpresa(),
                unidadeFatCliente, getProduto(),
                EnumConstModDocFiscal.get(getNaturezaOperacao().getModeloDocFiscal().getCodigo()), getCfop()
        );
        DialogsHelper.showBigInfo(res);
    }

    public void validarQtdMaximaItensPedidoNotaFiscal() throws ExceptionService {

        List<ModelOpDinamicasInterface> list = getBean(HelperOpcoesFaturamento.class).build(StaticObjects.getOpcoesFaturamento()).getItens();
        if (!ToolMethods.isWithData(list)) {
            return;
        }

        Optional<ModelOpDinamicasInterface> found = list.stream().filter(i -> TMethods.isEquals(EnumConstOpFaturamentoOp.QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL.getCodigo(), i.getChave())).findFirst();
        // without the option configured there is no limit to check
        String value = found.isPresent() ? found.get().getValor() : null;

        // The limit is enforced only when the option holds a positive number; blank or zero means
        // no limit. Short.parseShort throws NumberFormatException for text that is not a whole
        // number or is above 32767, and that exception is not an ExceptionService.
        if (ToolMethods.isStrWithData(value) && Short.parseShort(value) > 0) {

            Short qtdMaximaItensPedidoNotaFiscal = (Short) CompOpcoes.getOption(list, EnumConstOpFaturamentoOp.QTD_MAXIMA_ITENS_PEDIDO_NOTA_FISCAL, Short.class);

            // The limit is exclusive of equality: with a maximum of 10, ten items pass and eleven
            // throw.
            if (this.getList().size() > qtdMaximaItensPedidoNotaFiscal) {
                throw new ExceptionService("Quantidade de itens excede a quantidade máxima informada em Opções Faturamento.");
            }

        }

    }


}
