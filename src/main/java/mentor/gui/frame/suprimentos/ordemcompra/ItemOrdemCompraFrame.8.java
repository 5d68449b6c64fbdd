package mentor.gui.frame.suprimentos.ordemcompra;

import com.touchcomp.basementor.model.vo.GradeItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompra;
import com.touchcomp.basementor.model.vo.ItemOrdemCompraLivroFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorlogger.TLogger;

import contato.controller.type.ContatoAfterDelete;
import contato.controller.type.ContatoBeforeConfirm;
import contato.controller.type.ContatoBeforeEdit;
import contato.interfaces.ContatoControllerSubResourceInterface;
import contato.manage.ContatoManageComponents;
import contato.swing.ContatoCheckBox;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.ListSelectionListener;
import mentor.exception.FrameDependenceException;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.mentorcombobox.MentorComboBox;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.cadastros.mercadosuprimentos.cotacaomoeda.MoedaFrame;
import mentor.gui.frame.dadosbasicos.marcaproduto.MarcaProdutoFrame;
import mentor.gui.frame.dadosbasicos.naturezaoperacao.NaturezaOperacaoFrame;
import mentor.gui.frame.dadosendereco.unidadefederativa.UnidadeFederativaFrame;
import mentor.gui.model.LinkClass;
import mentor.service.StaticObjects;
import mentor.utilities.naturezaoperacao.NaturezaOperacaoUtilities;
import mentorcore.exceptions.ExceptionNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

/**
 * Sub-resource panel that edits the items of an ordem de compra. It keeps the parent frame's
 * fields and totals in step with the item list as items are added, edited and removed.
 */
public class ItemOrdemCompraFrame extends BasePanel implements ItemListener, FocusListener, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoBeforeEdit, ListSelectionListener, EntityChangedListener, ActionListener {

    private static final TLogger logger = TLogger.get(ItemOrdemCompraFrame.class);
    private OrdemCompraFrame ordemCompraFrame;
    //Variável utilizado para considerar só a 1ª execução do itemStateChanged
    private Integer naturezaItemCount = 0;

    private ContatoCheckBox chkDolarNegociado;
    private MentorComboBox cmbCategoriaIcmsSt;
    private MentorComboBox cmbMarcaProduto;
    private MentorComboBox cmbModalidadeBCIcmsSt;
    private ContatoComboBox cmbModeloFiscal;
    private MentorComboBox cmbMoeda;
    private ContatoComboBox cmbNaturezaOperacao;
    private MentorComboBox cmbNaturezaRequisicao;
    private MentorComboBox cmbUfSubstituto;
    private MentorComboBox cmbUnidadeMedida;
    private ContatoPanel pnlHeaderHost;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoDoubleTextField txtValorUnitarioMoeda;

    @Override
    public void afterShow() throws FrameDependenceException {
        // Entry naturezas and billing-entry naturezas for the logged empresa are merged into one
        // combo. If both lists are empty the panel cannot open.
        List objects = new ArrayList();
        try {
            objects.addAll(NaturezaOperacaoUtilities.procurarNatOpEntAtiva(StaticObjects.getLogedEmpresa()));
            objects.addAll(NaturezaOperacaoUtilities.procurarNatOpFatEntradaAtiva(StaticObjects.getLogedEmpresa()));
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            throw new FrameDependenceException("Erro ao pesquisar as Naturezas de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo." + ex.getMessage());
        }
        // Each lookup combo below must have at least one record. An empty table stops the panel
        // with a message, and some messages link to the frame where the record is registered.
        if ((objects != null) && (!objects.isEmpty())) {
            cmbNaturezaOperacao.setModel(new DefaultComboBoxModel(objects.toArray()));
            try {
                cmbModalidadeBCIcmsSt.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Modalidade ICMS ST!");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException("Primeiro, cadastre uma Modalidade de ICMS ST!");
            }
            try {
                cmbCategoriaIcmsSt.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar Categoria St.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException("Primeiro, cadastre uma Categoria de ICMS ST!");
            }
            try {
                cmbUfSubstituto.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as UFs.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(UnidadeFederativaFrame.class)
                        .setTexto("Primeiro, cadastre uma Unidade Federativa!"));
            }
            try {
                cmbMarcaProduto.updateComboBox();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as Marcas dos Produtos.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(MarcaProdutoFrame.class)
                        .setTexto("Primeiro, cadastre uma Marca!"));
            }
            try {
                cmbMoeda.updateComboBox();
                // No moeda is preselected, so an item starts without a foreign currency until the
                // user picks one.
                cmbMoeda.setSelectedIndex(-1);
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                throw new FrameDependenceException("Erro ao pesquisar as Moedas.");
            } catch (ExceptionNotFound ex) {
                throw new FrameDependenceException(new LinkClass(MoedaFrame.class)
                        .setTexto("Primeiro, cadastre uma Moeda!"));
            }
        } else {
            throw new FrameDependenceException(new LinkClass(NaturezaOperacaoFrame.class)
                    .setTexto("Primeiro, cadastre as Naturezas de Opera\u00ef\u00bf\u00bd\u00ef\u00bf\u00bdo"));
        }
    }

    @Override
    public void confirmAction() throws ExceptionService {
        // Once an item is confirmed, the header fields of the parent frame stay disabled, because
        // the items now depend on them.
        ordemCompraFrame.enableDisableFields(false);
    }

    @Override
    public void deleteAction() throws ExceptionService {
        // The header is released and its títulos cleared only when no item remains.
        if (getList().size() <= 0) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    @Override
    public void initializeObject(Object valueObject) {
    }

    @Override
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getSource().equals(cmbModeloFiscal)
                && cmbModeloFiscal.getSelectedItem() != null) {
            processarExibirModFiscal();
        } else if (evt.getSource().equals(cmbUnidadeMedida)) {
            mostrarFatorConversao();
        } else if (evt.getSource().equals(cmbNaturezaOperacao)
                && cmbNaturezaOperacao.getSelectedItem() != null) {
            // Each natureza selection event is handled once and the next one only resets the
            // counter, so the natureza, modelo fiscal and dados refresh does not run twice in a
            // row. Removing the toggle repeats that work for every second event on this combo.
            if (naturezaItemCount < 1) {
                mostrarNaturezaOperacao();
                procurarModelosFiscais();
                mostrarDados();
                naturezaItemCount++;
            } else {
                naturezaItemCount = 0;
            }
        } else if (evt.getSource().equals(cmbCategoriaIcmsSt)
                || evt.getSource().equals(cmbUfSubstituto)) {
            mostrarDadosIcmsSt();
        }
    }

    @Override
    public void newAction() throws ExceptionService {
        // A fornecedor is required first, because its billing unit provides the UF used for ICMS
        // ST defaults and fiscal calculation.
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (unidadeFatFornecedor == null) {
            throw new ExceptionService("Primeiro, informe o Fornecedor da Ordem de Compra!");
        } else {
            ordemCompraFrame.enableDisableFields(false);
            // The modelo fiscal list starts empty and is filled only after the natureza selection
            // below triggers the lookup.
            cmbModeloFiscal.setModel(new DefaultComboBoxModel());
            cmbNaturezaOperacao.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getNaturezaOperacao());
            // Discount, freight, insurance and accessory expenses all default to entry as a value.
            // The panels are then enabled or disabled to match that choice.
            rdbTipoDescontoValor.setSelected(true);
            rdbTipoFreteValor.setSelected(true);
            rdbTipoSeguroValor.setSelected(true);
            rdbTipoDespValor.setSelected(true);
            habilitaDesabilitaPnlDesconto();
            habilitaDesabilitaPnlDespesaAcessoria();
            habilitaDesabilitaPnlFrete();
            habilitaDesabilitaPnlSeguro();
            habilitarDadosFornecedorEPP();
            // The substitute UF defaults to the state in the fornecedor's address.
            cmbUfSubstituto.setSelectedItem(unidadeFatFornecedor.getPessoa().getEndereco().getCidade().getUf());
        }
    }

    @Override
    public void editAction() throws ExceptionService {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
        if (unidadeFatFornecedor == null) {
            throw new ExceptionService("Primeiro, informe o Fornecedor da Ordem de Compra!");
        } else {
            ordemCompraFrame.enableDisableFields(false);
            cmbModeloFiscal.requestFocus();
            setNaturezasRequisicao();
            cmbNaturezaRequisicao.setSelectedItem(vo.getNaturezaRequisicao());
            // Same lock as in beforeEdit. It is applied again here because the requisição combo
            // and other fields were just repopulated and could otherwise be left editable.
            if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)
                    && (vo.getOrdemCompra() != null) && (vo.getOrdemCompra().getCotacaoCompra() != null)
                    && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() != null)
                    && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() == 0)) {
                ContatoManageComponents.manageComponentsState(this, 0, true, 1);
                ContatoManageComponents.manageComponentsState(pnlHeaderHost, 0, true, 1);
            }
            // The unit value in foreign currency can only be typed when the dólar negociado box is
            // checked. Otherwise it stays read-only so it keeps its stored or computed value.
            if (chkDolarNegociado.isSelected()) {
                txtValorUnitarioMoeda.setReadWrite();
            } else {
                txtValorUnitarioMoeda.setReadOnly();
            }
        }
    }

    @Override
    public void confirmBeforeAction() throws ExceptionService {
        // Order matters here: the table is updated, then the item values are calculated, then the
        // parent totals are recomputed from the list, and only then are the items renumbered in
        // sequence.
        uptadeTableItens();
        calcularValores(true);
        ordemCompraFrame.calcularTotalizadoresItens(getList());
        new UtilOrdemCompra().setarNrSequencial(getList());
        habilitarDadosFornecedorEPP();

    }

    @Override
    public void deleteBeforeAction() throws ExceptionService {
        // Totals and the sequence numbers are rebuilt without the removed item. If the list ends
        // up empty, the header is released again.
        uptadeTableItens();
        ordemCompraFrame.calcularTotalizadoresItens(getList());
        new UtilOrdemCompra().setarNrSequencial(getList());
        if (getList() == null || getList().isEmpty()) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    @Override
    public void setList(final List list) {
        // The table is refreshed every time a new list is set, so it never shows a previous
        // order's items.
        super.setList(list);
        uptadeTableItens();
    }

    @Override
    public void cancelAction() {
        // Cancelling a new item on an order that has no items returns the header to editable.
        if (getList() == null || getList().isEmpty()) {
            ordemCompraFrame.enableDisableFields(true);
            ordemCompraFrame.clearTitulos();
        }
    }

    @Override
    public void beforeEdit() throws ExceptionService {
        ItemOrdemCompra vo = (ItemOrdemCompra) currentObject;
        habilitarDadosFornecedorEPP();
        habilitarCampos();
        setPercentualDescontoValoresAcessorios();
        cmbModeloFiscal.requestFocus();
        // An item already saved (identificador above zero) on an ordem de compra that came from a
        // cotação is locked when the option to release such orders is exactly 0. A null option
        // leaves the item editable.
        if ((vo.getIdentificador() != null) && (vo.getIdentificador() > 0)
                && (vo.getOrdemCompra() != null) && (vo.getOrdemCompra().getCotacaoCompra() != null)
                && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() != null)
                && (StaticObjects.getOpcoesCompraSuprimentos().getLiberarOCGeradaCotacao() == 0)) {
            // Both this panel and the header host are switched, so the header fields are locked
            // together with the item fields.
            ContatoManageComponents.manageComponentsState(this, 0, true, 1);
            ContatoManageComponents.manageComponentsState(pnlHeaderHost, 0, true, 1);
        }
    }

    @Override
    public Object cloneObject(Object toClone) throws ExceptionService {
        ItemOrdemCompra itemOrdemCompraOld = (ItemOrdemCompra) toClone;
        ItemOrdemCompra itemOrdemCompraNew = new ItemOrdemCompra();

        itemOrdemCompraNew.setCentroCustoReq(itemOrdemCompraOld.getCentroCustoReq());
        itemOrdemCompraNew.setComplemento(itemOrdemCompraOld.getComplemento());
        itemOrdemCompraNew.setOrdemCompra(itemOrdemCompraOld.getOrdemCompra());
        itemOrdemCompraNew.setFatorConversao(itemOrdemCompraOld.getFatorConversao());
        itemOrdemCompraNew.setFechado(itemOrdemCompraOld.getFechado());
        itemOrdemCompraNew.setGerarReqLancarNota(itemOrdemCompraOld.getGerarReqLancarNota());
        itemOrdemCompraNew.setItemUnidadeMedida(itemOrdemCompraOld.getItemUnidadeMedida());
        itemOrdemCompraNew.setMarca(itemOrdemCompraOld.getMarca());
        itemOrdemCompraNew.setModeloFiscal(itemOrdemCompraOld.getModeloFiscal());
        itemOrdemCompraNew.setNaturezaOperacao(itemOrdemCompraOld.getNaturezaOperacao());
        itemOrdemCompraNew.setPlanoContaDeb(itemOrdemCompraOld.getPlanoContaDeb());
        itemOrdemCompraNew.setPlanoContaGerencial(itemOrdemCompraOld.getPlanoContaGerencial());
        itemOrdemCompraNew.setNaturezaRequisicao(itemOrdemCompraOld.getNaturezaRequisicao());
        itemOrdemCompraNew.setProduto(itemOrdemCompraOld.getProduto());
        itemOrdemCompraNew.setUnidadeMedida(itemOrdemCompraOld.getUnidadeMedida());
        itemOrdemCompraNew.setValorDesconto(itemOrdemCompraOld.getValorDesconto());
        itemOrdemCompraNew.setValorDespAcessoria(itemOrdemCompraOld.getValorDespAcessoria());
        itemOrdemCompraNew.setValorFrete(itemOrdemCompraOld.getValorFrete());
        itemOrdemCompraNew.setValorUnitario(itemOrdemCompraOld.getValorUnitario());
        itemOrdemCompraNew.setVrProduto(itemOrdemCompraOld.getVrProduto());
        itemOrdemCompraNew.setVrSeguro(itemOrdemCompraOld.getVrSeguro());
        itemOrdemCompraNew.setVrServico(itemOrdemCompraOld.getVrServico());

        GradeItemOrdemCompra gradeItemOrdemCompraOld;
        GradeItemOrdemCompra gradeItemOrdemCompraNew;
        // Only the color grade and the quantity of each grade entry are carried over into new
        // grade objects.
        for (Iterator iter = itemOrdemCompraOld.getGradeItemOrdemCompra().iterator();iter.hasNext();) {
            gradeItemOrdemCompraOld = (GradeItemOrdemCompra)iter.next();
            gradeItemOrdemCompraNew = new GradeItemOrdemCompra();

            gradeItemOrdemCompraNew.setGradeCor(gradeItemOrdemCompraOld.getGradeCor());
            gradeItemOrdemCompraNew.setQuantidade(gradeItemOrdemCompraOld.getQuantidade());

            itemOrdemCompraNew.getGradeItemOrdemCompra().add(gradeItemOrdemCompraNew);
        }

        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscalNew = new ItemOrdemCompraLivroFiscal();
        // The source item must have a livro fiscal, since its fields are read without a null
        // check.
        ItemOrdemCompraLivroFiscal itemOrdemCompraLivroFiscalOld = itemOrdemCompraOld.getItemOrdemCompraLF();

        itemOrdemCompraLivroFiscalNew.setAliquotaCofins(itemOrdemCompraLivroFiscalOld.getAliquotaCofins());
        itemOrdemCompraLivroFiscalNew.setAliquotaCofinsSt(itemOrdemCompraLivroFiscalOld.getAliquotaCofinsSt());
        itemOrdemCompraLivroFiscalNew.setAliquotaContSoc(itemOrdemCompraLivroFiscalOld.getAliquotaContSoc());
        itemOrdemCompraLivroFiscalNew.setAliquotaFunrural(itemOrdemCompraLivroFiscalOld.getAliquotaFunrural());
        itemOrdemCompraLivroFiscalNew.setAliquotaIcms(itemOrdemCompraLivroFiscalOld.getAliquotaIcms());
        itemOrdemCompraLivroFiscalNew.setAliquotaIcmsST(itemOrdemCompraLivroFiscalOld.getAliquotaIcmsST());
        itemOrdemCompraLivroFiscalNew.setAliquotaInss(itemOrdemCompraLivroFiscalOld.getAliquotaInss());
        itemOrdemCompraLivroFiscalNew.setAliquotaIpi(itemOrdemCompraLivroFiscalOld.getAliquotaIpi());
        itemOrdemCompraLivroFiscalNew.setAliquotaIrrf(itemOrdemCompraLivroFiscalOld.getAliquotaIrrf());
        itemOrdemCompraLivroFiscalNew.setAliquotaIss(itemOrdemCompraLivroFiscalOld.getAliquotaIss());
        itemOrdemCompraLivroFiscalNew.setAliquotaLei10833(itemOrdemCompraLivroFiscalOld.getAliquotaLei10833());
        itemOrdemCompraLivroFiscalNew.setAliquotaOutros(itemOrdemCompraLivroFiscalOld.getAliquotaOutros());
        itemOrdemCompraLivroFiscalNew.setAliquotaPis(itemOrdemCompraLivroFiscalOld.getAliquotaPis());
        itemOrdemCompraLivroFiscalNew.setAliquotaPisSt(itemOrdemCompraLivroFiscalOld.getAliquotaPisSt());
        itemOrdemCompraLivroFiscalNew.setAliquotaSestSenat(itemOrdemCompraLivroFiscalOld.getAliquotaSestSenat());
        itemOrdemCompraLivroFiscalNew.setCalcularIcmsST(itemOrdemCompraLivroFiscalOld.getCalcularIcmsST());
        itemOrdemCompraLivroFiscalNew.setCategoriaSt(itemOrdemCompraLivroFiscalOld.getCategoriaSt());
        itemOrdemCompraLivroFiscalNew.setCfop(itemOrdemCompraLivroFiscalOld.getCfop());
        itemOrdemCompraLivroFiscalNew.setDescontoPadraoIcmsST(itemOrdemCompraLivroFiscalOld.getDescontoPadraoIcmsST());
        itemOrdemCompraLivroFiscalNew.setIndiceAlteracaoIcmsST(itemOrdemCompraLivroFiscalOld.getIndiceAlteracaoIcmsST());
        itemOrdemCompraLivroFiscalNew.setModalidadeIcmsSt(itemOrdemCompraLivroFiscalOld.getModalidadeIcmsSt());
        itemOrdemCompraLivroFiscalNew.setPercRedBcInss(itemOrdemCompraLivroFiscalOld.getPercRedBcInss());
        itemOrdemCompraLivroFiscalNew.setPercRedContSoc(itemOrdemCompraLivroFiscalOld.getPercRedContSoc());
        itemOrdemCompraLivroFiscalNew.setPercRedFunrural(itemOrdemCompraLivroFiscalOld.getPercRedFunrural());
        itemOrdemCompraLivroFiscalNew.setPercRedIrrf(itemOrdemCompraLivroFiscalOld.getPercRedIrrf());
        itemOrdemCompraLivroFiscalNew.setPercRedLei10833(itemOrdemCompraLivroFiscalOld.getPercRedLei10833());
        itemOrdemCompraLivroFiscalNew.setPercRedOutros(itemOrdemCompraLivroFiscalOld.getPercRedOutros());
        itemOrdemCompraLivroFiscalNew.setPercRedSestSenat(itemOrdemCompraLivroFiscalOld.getPercRedSestSenat());
        itemOrdemCompraLivroFiscalNew.setPercReducaoBCIcms(itemOrdemCompraLivroFiscalOld.getPercReducaoBCIcms());
        itemOrdemCompraLivroFiscalNew.setUfIcmsSt(itemOrdemCompraLivroFiscalOld.getUfIcmsSt());

        itemOrdemCompraNew.setItemOrdemCompraLF(itemOrdemCompraLivroFiscalNew);
        // Taxes are recalculated for the copy from the current fornecedor and the logged empresa's
        // UF. A failure is only logged, and the copy is still returned with the copied rates.
        try {
            UnidadeFatFornecedor unidadeFatFornecedor = ordemCompraFrame.getUnidadeFatFornecedor();
            CoreUtilityFactory.getUtilityOrdemCompra().calcularImpostosFiscaisItOrdemCompra(itemOrdemCompraNew, unidadeFatFornecedor, StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), StaticObjects.getEmpresaContabil());
        } catch (Exception e) {
            logger.error(e.getClass(), e);
        }

        return itemOrdemCompraNew;
    }

}
