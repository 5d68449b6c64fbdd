package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.IncidenciaIcms;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ModeloFiscal;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.helpers.impl.modelofiscal.HelperModeloFiscal;
import com.touchcomp.basementorservice.helpers.impl.notapropria.HelperItemNotaPropria;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;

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
import contato.swing.ContatoPanel;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.util.ContatoClearUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import javax.swing.DefaultComboBoxModel;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.ManageComponents;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentor.utilities.modelofiscal.DepurarModeloFiscalUtilities;
import mentorcore.exceptions.ExceptionCFOPNotFound;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.utilities.CoreUtilityFactory;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {

    private static final TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);

    //Atributos
    private UnidadeFatCliente unidadeFatCliente;
    private Cfop cfop;
    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;
    private NaturezaOperacao naturezaOperacao;
    private boolean liberarTodosItens = false;
    private IncidenciaIcms incidenciaIcms;
    private ContatoCheckBox chcIndicadorTotalizador;
    private ContatoCheckBox chcIpiTribQtde;
    private ContatoCheckBox chcNaoCalcularIcms;
    private ContatoCheckBox chcPisCofinsTribQtde;
    private ContatoCheckBox chkDesativarMovimento;
    protected ContatoComboBox cmbModeloFiscal;
    protected ContatoComboBox cmbParametrizacaoCbsIbs;
    private ContatoComboBox cmbUFconsumo;
    protected ContatoComboBox cmbUnidadeMedida;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlClasseEnqIpi;
    private ContatoPanel pnlEstoqueTerceiros;
    private ContatoPanel pnlItemEstoque;
    private ContatoPanel pnlProduto;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoRadioButton rdbCentroEstoquePorItem;
    private ContatoRadioButton rdbTipoDescontoValor;
    private ContatoRadioButton rdbTipoDespValor;
    private ContatoRadioButton rdbTipoFreteValor;
    private ContatoRadioButton rdbTipoSeguroValor;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtAliquotaEstimada;
    private ContatoDoubleTextField txtAliquotaICMS;
    private ContatoDoubleTextField txtAliquotaICMSSimples;
    private ContatoDoubleTextField txtAliquotaINSS;
    private ContatoDoubleTextField txtAliquotaIRRF;
    private ContatoDoubleTextField txtAliquotaISS;
    private ContatoDoubleTextField txtAliquotaSestSenat;
    private ContatoDoubleTextField txtPercRedBCICMS;
    private ContatoDoubleTextField txtValorINSS;
    private ContatoDoubleTextField txtValorIRRF;
    private ContatoDoubleTextField txtValorISS;

    /**
     * Looks up the CFOP only when both a fiscal model and an operation nature are set. The client
     * unit must already be set, because its city's state is read without a null check.
     */
    private void procurarCFOP() {
        if ((getModeloFiscal() != null) && (naturezaOperacao != null)) {
            UnidadeFederativa ufOrigem = StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf();
            UnidadeFederativa ufDestino = unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf();
            try {
                // A value of 1 takes the outgoing lookup, which also uses the consumer presence
                // indicator. Any other value takes the incoming lookup, which ignores it.
                if (naturezaOperacao.getEntradaSaida().shortValue() == 1) {
                    cfop = CoreUtilityFactory.getUtilityCFOP().findCfopSaida(ufOrigem, ufDestino, getModeloFiscal(), getIndicadorPresencaConsumidor());
                } else {
                    cfop = CoreUtilityFactory.getUtilityCFOP().findCfopEntrada(ufOrigem, ufDestino, getModeloFiscal());
                }
                cfopToScreen();
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                clearCFOP();
                DialogsHelper.showError("Erro ao buscar a CFOP.");
            } catch (ExceptionCFOPNotFound ex) {
                DialogsHelper.showError(ex.getMessage());
                clearCFOP();
            }
        }
    }

    private void procurarAliquotaICMS() {
        // The Simples rate always comes from the company tax options and falls back to 0 when
        // unset, so later calculations never read null here.
        txtAliquotaICMSSimples.setDouble(StaticObjects.getOpcoesImpostosEmp().getAliquotaICMSSimples());
        if (txtAliquotaICMSSimples.getDouble() == null) {
            txtAliquotaICMSSimples.setDouble((double) 0);
        }

        ModeloFiscal m = getModeloFiscal();
        // The plain & evaluates both sides, but reading the checkbox has no side effect. When "do
        // not calculate ICMS" is checked, the ICMS rate field is left with whatever value it
        // already had.
        boolean procurar = (m != null & !chcNaoCalcularIcms.isSelected());
        if (procurar) {
            txtAliquotaICMS.setDouble(((new HelperItemNotaPropria())
                    .findAliquotaIcms(this.naturezaOperacao, m,
                    StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(),
                    getProduto())));
        }
    }

    private void procurarAliquotaPrevImpostos() {
        try {
            // Without a product or an ICMS incidence, the estimated rate field keeps its previous
            // value instead of being cleared.
            if (getProduto() == null) return;

            if (incidenciaIcms == null) return;

            CoreRequestContext c = new CoreRequestContext();
            c.setAttribute("incidenciaIcms", this.incidenciaIcms);
            c.setAttribute("produto", getProduto());
            c.setAttribute("uf", StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf());
            // The operation name is passed as a string, so it must match the service's method name
            // exactly.
            Double aliq = ((Double) ServiceFactory.getServicePrevisaoImpostosNCMNBM().execute(c, "pesquisarAliquotaPrevistaImpostos"));
            txtAliquotaEstimada.setDouble(aliq);

        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao procurar a alíquota estimada de impostos.");
            txtAliquotaEstimada.clear();
        }
    }

    /**
     * Unlike the overload above, this one checks neither the model for null nor the "do not
     * calculate ICMS" box; the caller must handle both.
     */
    private void procurarAliquotaICMS(ModeloFiscal modelo) {
        txtAliquotaICMS.setDouble(((new HelperItemNotaPropria())
                .findAliquotaIcms(this.naturezaOperacao, modelo,
                StaticObjects.getLogedEmpresa().getPessoa().getEndereco().getCidade().getUf(), unidadeFatCliente.getPessoa().getEndereco().getCidade().getUf(),
                getProduto())));
    }

    private void procurarPercRedBC() {
        if (getModeloFiscal() != null) {
            ModeloFiscal modelo = getModeloFiscal();
            // Reduction type 2 takes the percentage from the fiscal model; any other type,
            // including null, takes it from the product, which must then be set.
            if (ToolMethods.isEquals(modelo.getModeloFiscalIcms().getTipoPercReducaoBaseCalcIcms(), ((short) 2))) {
                txtPercRedBCICMS.setDouble(modelo.getModeloFiscalIcms().getReducaoBaseCalcIcms());
            } else {
                txtPercRedBCICMS.setDouble(getProduto().getReducaoBaseCalcIcms());
            }
        }
    }

    @Override
    public void initializeObject(Object o) {
    }

    private void procurarModelosFiscais() {
        // Runs only outside toolbar state 0 and only when nature, product and client unit are all
        // known.
        if ((this.getContatoToolbarItens1().getState() != 0) && (getNaturezaOperacao() != null) && (getProduto() != null) && (unidadeFatCliente != null)) {
            // These two values are only used by the debug path below. They stay "" and null when
            // the client person has no complement.
            String cnpjCPF = "";
            Short contribuinteEstado = null;
            if (getCliente().getCliente().getPessoa().getComplemento() != null)
            {
                cnpjCPF = getCpfCnpjPessoa() != null ? getCpfCnpjPessoa() : "";
                contribuinteEstado = getContribuinteEstado(getCliente());
            }

            try {
                HelperModeloFiscal helper = (HelperModeloFiscal) Context.get(HelperModeloFiscal.class);
                List dados = helper.getModelosFiscais(getProduto(), unidadeFatCliente, getNaturezaOperacao(), StaticObjects.getLogedEmpresa());

                // The combo is refilled before the dependent lookups run. The order CFOP, ICMS
                // rate, base reduction, then validation, financial and ISS settings matches the
                // sequence used when the user changes the model.
                cmbModeloFiscal.setModel(new DefaultComboBoxModel(dados.toArray()));
                procurarCFOP();
                procurarAliquotaICMS();
                procurarPercRedBC();
                atualizarValidacao();
                setFinanceiro();
                setTipoIss();
            } catch (ExceptionObjNotFound ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
                cmbModeloFiscal.setModel(new DefaultComboBoxModel());
                depurarModeloFiscal(cnpjCPF, contribuinteEstado, naturezaOperacao);
            } catch (Exception ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError(ex.getMessage());
            }
        }
    }

    private void depurarModeloFiscal(String cnpjCPF, Short contribuinteEstado, NaturezaOperacao naturezaOperacao) {
        int op = DialogsHelper.showQuestion("Nenhum modelo fiscal encontrado de acordo com os parametros informados. Deseja depurar algum modelo para verificar o problema?");
        // 0 is the answer that starts debugging. Debugging needs the person category because it is
        // passed on as a filter.
        if (op == 0) {
            if (getCliente().getCategoriaPessoa() != null) {
                try {
                    DepurarModeloFiscalUtilities.procurarModelosFiscais(naturezaOperacao, getProduto(),
                            getCliente().getPessoa().getEndereco().getCidade().getUf(), cnpjCPF, contribuinteEstado, getCliente().getCategoriaPessoa(),
                            getCliente().getCliente().getPessoa().getComplemento().getHabilitarSuframa(),
                            StaticObjects.getLogedEmpresa());
                } catch (ExceptionModeloFiscalNotFound ex) {
                    DialogsHelper.showInfo(ex.getMessage());
                }
            } else {
                DialogsHelper.showInfo("Informe a categoria de pessoa para a unidade de faturamento selecionada para o cliente!");
            }
        }
    }

    private void produtoToScreen() {
        if (getProduto() != null) {
            atualizaCombo();
            txtAliquotaIRRF.setDouble(getProduto().getAliquotaIrrf());
            txtAliquotaSestSenat.setDouble(getProduto().getPercSestSenat());
            txtAliquotaINSS.setDouble(getProduto().getAliquotaInss());
            txtAliquotaISS.setDouble(getProduto().getAliquotaIss());
            cmbUnidadeMedida.setSelectedItem(getProduto().getUnidadeMedida());
            chcPisCofinsTribQtde.setSelectedFlag(getProduto().getPisCofinsTributadoQuantidade());
            chcIpiTribQtde.setSelectedFlag(getProduto().getIpiTributadoQuantidade());
            setClassicacaoIPI();
        } else {
            clearProduto();
        }
    }

    /**
     * The product's IPI class is applied first and overridden by the fiscal model's class when the
     * model defines one.
     */
    private void setClassicacaoIPI() {
        if (getProduto() != null) {
            pnlClasseEnqIpi.setCurrentObject(getProduto().getClasseEnqIpi());
        }

        ModeloFiscal mod = getModeloFiscal();
        if (mod != null)
            if (mod.getModeloFiscalIpi().getClasseEnquadramentoIpi() != null) {
                pnlClasseEnqIpi.setCurrentObject(mod.getModeloFiscalIpi().getClasseEnquadramentoIpi());
            }

        pnlClasseEnqIpi.currentObjectToScreen();
    }

    private void clearProduto() {
        pnlProdutoPesq.clearScreen();
        ContatoClearUtil.clearContainerContatoComponents(pnlProduto);
        tblGradesProduto.clear();
        txtAliquotaIRRF.clear();
        txtAliquotaSestSenat.clear();
        txtAliquotaINSS.clear();
        txtAliquotaISS.clear();
        txtValorIRRF.clear();
        txtValorINSS.clear();
        txtValorISS.clear();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (this.getContatoToolbarItens1().getState() != 0) {
            if (e.getSource().equals(cmbModeloFiscal)) {
                // While all items are being released, changes to these combos do not trigger the
                // recalculation chain.
                if (!liberarTodosItens) {
                    procurarCFOP();
                    procurarAliquotaICMS();
                    procurarPercRedBC();
                    mostrarDadosModeloFiscal();
                    // Must run after the CFOP, rate and reduction fields are filled, because it
                    // rebuilds the item from the screen values.
                    calcularValores();
                    atualizarValidacao();
                    habilitarCampos();
                    setMovimentacaoFisica();
                    setFinanceiro();
                    setarTipoServico();
                    setTipoIss();
                }
            } else if (e.getSource().equals(cmbParametrizacaoCbsIbs)) {
                if (!liberarTodosItens) {
                    mostrarCbsIbs();
                }
            }
        }
    }

    private void calcularValores() {
        calcularQuantidadeTotal();
        mostrarDados();
        ItemNotaFiscalPropria vo = getItemScreenToCurrent();
        // Manual notes keep the values typed by the user, so proration is skipped.
        if ((vo.getProduto() != null) && (vo.getModeloFiscal() != null) && (!isNotaManual())) {
            this.currentObject = vo;
            // Prorates over a copy of the note's items. The item being edited is added only if it
            // is not already in the list, so it is counted exactly once and the note's own list is
            // not modified.
            List its = new ArrayList(getList());
            if (!getList().contains(vo)) {
                its.add(vo);
            }
            notaFiscalPropriaFrame.ratearValoresAcessorios(its);
            valoresItemToScreen(vo);
        }
    }

    /**
     * Values typed for accessory charges are applied first; the full calculation then always runs,
     * even when the item is incomplete.
     */
    private void calcularValoresInformados() {
        ItemNotaFiscalPropria vo = getItemScreenToCurrent();
        if ((vo.getProduto() != null) && (vo.getModeloFiscal() != null) && (!isNotaManual())) {
            this.currentObject = vo;
            (new HelperItemNotaPropria()).calcularValoresAcessoriosInformados(vo);
            currentObjectToScreen();
        }
        calcularValores();
    }

    public UnidadeFatCliente getCliente() {
        return unidadeFatCliente;
    }

    public void setCliente(UnidadeFatCliente cliente, Boolean changeParceiro) {
        this.unidadeFatCliente = cliente;
        if (cliente != null) {
            // When the caller does not ask to change the partner and a temporary partner exists,
            // that partner is kept; otherwise the client's person becomes the partner. A null
            // client leaves the partner untouched. changeParceiro must not be null.
            if ((getParceiroTemp() != null) && ((!changeParceiro) || (unidadeFatCliente == null))) {
                setParceiro(getParceiroTemp());
            } else {
                setParceiro(unidadeFatCliente.getPessoa());
            }
        }
    }

    @Override
    public void newAction() throws ExceptionService {

        // Checked in this order, so the user sees only the first missing header field.
        if (getNaturezaOperacao() == null) {
            throw new ExceptionService("Primeiro, selecione uma natureza de operação!");
        }

        if (getSituacaoDocumento() == null) {
            throw new ExceptionService("Primeiro, informe a situação do documento!");
        }

        if (getCliente() == null) {
            throw new ExceptionService("Primeiro, informe o cliente!");
        }

        if (getDataMovimentacao() == null) {
            throw new ExceptionService("Primeiro, informe a data de movimentação!");
        }

        // New items start with discount, freight, insurance and other expenses entered as values.
        rdbTipoDescontoValor.setSelected(true);
        rdbTipoFreteValor.setSelected(true);
        rdbTipoSeguroValor.setSelected(true);
        rdbTipoDespValor.setSelected(true);
        setPercentualDescontoValoresAcessorios();
        getNotaFiscalFrame().enableDisableDados(false);
        cmbModeloFiscal.setModel(new DefaultComboBoxModel());
        tblGradesProduto.setEnabled(true);
        processNotaManual();
        processNaturezaOperacao();
        habilitarCampos();
        chcIndicadorTotalizador.setSelected(true);
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();
        pnlProdutoPesq.requestFocus();
        // Safe to dereference because the client was checked for null above; the consumption state
        // defaults to the client's state.
        cmbUFconsumo.setSelectedItem(getCliente().getPessoa().getEndereco().getCidade().getUf());
        pnlCentroEstoque.putClientProperty("ACCESS", 1);
        pnlCentroEstoque.manageStateComponents();
        rdbCentroEstoquePorItem.setSelected(true);
    }

    //Regras para os parceiros de acordo com o tipo de estoque da nota fiscal do item
    private void processNaturezaOperacao() {
        if (getNaturezaOperacao() != null) {
            // Stock types 1, 3 and 4 show third-party stock with the item panel disabled. Type 2
            // enables it and the grid table. Type 10 shows partners without third-party data.
            // Types 11 and 9 also allow disabling the movement. Type 6 leaves product management
            // as is. Type 0 hides and clears the third-party panel. Any other type clears the
            // product and disables partners.
            if (getNaturezaOperacao().getTipoEstoque().shortValue() == 1
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 3
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 4
                    ) {
                estoqueTerceirosToScreen(true);
                enableItem(false);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                manageProduto(true);
                setModelInTable(false);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 2) {
                enableItem(true);
                enableParceiros(true);
                estoqueTerceirosToScreen(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);
                manageProduto(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 10) {
                enableItem(false);
                estoqueTerceirosToScreen(false);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                manageProduto(true);
                setModelInTable(false);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 11
                    || getNaturezaOperacao().getTipoEstoque().shortValue() == 9
                    ) {
                chkDesativarMovimento.setEnabled(true);
                enableParceiros(true);
                estoqueTerceirosToScreen(false);
                enableItem(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 6) {
                estoqueTerceirosToScreen(false);
                enableItem(true);
                enableParceiros(true);
                pnlEstoqueTerceiros.setVisible(true);
                setModelInTable(true);

            } else if (getNaturezaOperacao().getTipoEstoque().shortValue() == 0) {
                pnlEstoqueTerceiros.setVisible(false);
                clearEstoqueTerceiros();
                clearEstoqueTerceiros();
                setModelInTable(false);

            } else {
                pnlEstoqueTerceiros.setVisible(false);
                clearEstoqueTerceiros();
                clearEstoqueTerceiros();
                clearProduto();
                enableItem(false);
                enableParceiros(false);
                manageProduto(true);
                setModelInTable(false);
            }
        }
    }

    private void manageProduto(boolean enable) {
        // Does nothing in toolbar state 0; otherwise enable maps to component state 1 and disable
        // to 0.
        if (this.getContatoToolbarItens1().getState() == 0) {
            return;
        }
        int state = 0;
        if (enable) {
            state = 1;
        }
        ManageComponents.manageComponentsState(pnlItemEstoque, state, false);
    }

}
