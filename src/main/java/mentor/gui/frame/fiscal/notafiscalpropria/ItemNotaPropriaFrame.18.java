package mentor.gui.frame.fiscal.notafiscalpropria;

import com.touchcomp.basementor.model.vo.ApuracaoAnaliseLeite;
import com.touchcomp.basementor.model.vo.CategoriaPessoa;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.Cfop;
import com.touchcomp.basementor.model.vo.FichaTecnicaLoteFabricacao;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemAnaliseLeite;
import com.touchcomp.basementor.model.vo.ItemApuracaoAnaliseLeite;
import com.touchcomp.basementor.model.vo.ItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.ItemParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ItemUnidadeMedida;
import com.touchcomp.basementor.model.vo.LoteFabricacao;
import com.touchcomp.basementor.model.vo.NaturezaOperacao;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoTickeFiscalProduto;
import com.touchcomp.basementor.model.vo.ParamNomeclaturaProdutoXML;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PedidoTicketFiscal;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.TicketFiscal;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorexceptions.exceptions.impl.parametrizacao.ExceptionParametrizacao;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.contabil.CompParametrizacaoContabilNF;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.helpers.impl.unidadefatcliente.HelperUnidadeFatCliente;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.date.ToolDate;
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
import contato.swing.ContatoLongTextField;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.ContatoToolbarItens;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.produto.ProdutoSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;
import mentorcore.tools.ContatoFormatUtil;

public class ItemNotaPropriaFrame extends BasePanel implements AfterShow, FocusListener, ActionListener, ItemListener, ContatoNew, ContatoEdit, ContatoControllerSubResourceInterface, ContatoBeforeConfirm, ContatoAfterDelete, ContatoCancel, ContatoBeforeEdit, EntityChangedListener {


    private UnidadeFatCliente unidadeFatCliente;

    private final static TLogger logger = TLogger.get(ItemNotaPropriaFrame.class);

    private Cfop cfop;

    private NotaFiscalPropriaFrame notaFiscalPropriaFrame;

    private NaturezaOperacao naturezaOperacao;

    Double valor = 0.00;

    private ItemUnidadeMedida item;
    private Pessoa parceiroTemp;

    private CategoriaPessoa categoriaPessoa;
    private ContatoCheckBox chcInfPeriodoManualAnaliseLeite;

    protected ContatoComboBox cmbUnidadeMedida;

    private ContatoComboBox cmbUnidadeMedidaCom;
    private ContatoComboBox cmbUnidadeMedidaTrib;
    private ContatoToolbarItens contatoToolbarItens1;
    private SearchEntityFrame pnlAjusteEstoque;
    private SearchEntityFrame pnlApuracaoAnaliseLeite;
    private SearchEntityFrame pnlCentroEstoque;
    private SearchEntityFrame pnlCestItem;
    private SearchEntityFrame pnlNcmItem;
    private ProdutoSearchFrame pnlProdutoPesq;
    private ContatoTable tblGradesProduto;
    private ContatoDoubleTextField txtFatorConversao;
    private ContatoLongTextField txtIdItemAnaliseLeite;
    private ContatoTextField txtNrPedido;
    private ContatoDoubleTextField txtQuantidadeAnalise;
    private ContatoDoubleTextField txtQuantidadeTotal;
    private ContatoDoubleTextField txtQuantidadeTotalCom;
    private ContatoDoubleTextField txtQuantidadeTotalTrib;
    private ContatoDoubleTextField txtValorAcrescimoAnalise;
    private ContatoDoubleTextField txtValorDescontoAnalise;
    private ContatoDoubleTextField txtValorUnitario;
    private ContatoDoubleTextField txtValorUnitarioAnalise;
    private ContatoDoubleTextField txtValorUnitarioCom;
    private ContatoDoubleTextField txtValorUnitarioOriginalAnalise;
    private ContatoDoubleTextField txtValorUnitarioTrib;

    /**
     * Shows which fiscal-model accounting parameterization would be used. Modelo Fiscal and
     * Produto are required first. If no parameterization is found, nothing is shown.
     */
    private void depurarContabil() {
        if (getModeloFiscal() == null) {
            DialogsHelper.showError("Primeiro, informe o Modelo Fiscal!");
            return;
        }
        if (getProduto() == null) {
            DialogsHelper.showError("Primeiro, informe o Produto!");
            return;
        }
        try {
            CompParametrizacaoContabilNF comp = (CompParametrizacaoContabilNF) Context.get(CompParametrizacaoContabilNF.class);
            // The category set on this frame takes precedence over the customer's own category.
            CategoriaPessoa categoria = getCategoriaPessoa() != null ? getCategoriaPessoa() : this.getCliente().getCategoriaPessoa();
            CompParametrizacaoContabilNF.DadosContas dados = comp.getPlanoContasNfPropria(getModeloFiscal(), getProduto(), getCliente(), this.naturezaOperacao, StaticObjects.getLogedEmpresa(), categoria, StaticObjects.getOpcoesContabeis(), cfop);
            if (dados != null && dados.getParametrizacaoCtbModFiscal() != null) {
                DialogsHelper.showInfo("Parametrização Contábil Modelo Fiscal encontrada: " + dados.getParametrizacaoCtbModFiscal().getIdentificador() + " - " + dados.getParametrizacaoCtbModFiscal().getDescricao());
            }
        } catch (ExceptionParametrizacao | ExceptionInvalidData e) {
            logger.error(e.getClass(), e);
            DialogsHelper.showError((((ExceptionBase) e).getMessage()));
        }

    }

    /**
     * Builds the item from the note's tickets. All tickets must share one product. The quantity is
     * the sum of their net weights. The unit value and order number come from the linked order,
     * but only when exactly one distinct order is linked.
     */
    private void findProdutoPorTicketFiscal() {
        List<TicketFiscal> tickets = notaFiscalPropriaFrame.getTicketFiscais();
        if (tickets.isEmpty()) {
            DialogsHelper.showError("Primeiro informe os tickets!");
            return;
        }
        Double quantidade = 0.0;
        Double valorUnitario = 0.0;
        int count = 0;
        List<Produto> produtos = new ArrayList<>();
        List<Pedido> pedidos = new ArrayList<>();
        String xPed = "";
        for (TicketFiscal t : tickets) {
            if (!produtos.contains(t.getProduto())) {
                produtos.add(t.getProduto());
            }
            for (PedidoTicketFiscal pt : t.getPedidoTicketFiscal()) {
                if (!pedidos.contains(pt.getPedido())) {
                    pedidos.add(pt.getPedido());
                    // When several distinct orders are linked, each new one overwrites xPed and
                    // valorUnitario. That does not matter, because both are reset below when more
                    // than one order is found.
                    xPed = pt.getPedido().getNrPedidoCliente();
                    // The counter starts at 0, so an item whose nrSequencial is 0 or lower is
                    // never picked. If every item is like that, valorUnitario keeps its previous
                    // value. Example: items with sequence 1 at 10.00 and sequence 3 at 12.00 give
                    // 12.00.
                    Integer i = 0;
                    //Pega o valor do item do PEdido de maior nr Sequencial 
                    for (ItemPedido item : pt.getPedido().getItemPedido()) {
                        if (item.getNrSequencial() > i) {
                            valorUnitario = item.getValorUnitario();
                            i = item.getNrSequencial();
                        }
                    }
                }
            }
            quantidade = quantidade + t.getPesoLiquidoTotal();
        }
        if (produtos.size() > 1) {
            DialogsHelper.showError("Os tickets informados contém produtos diferentes!");
            return;

        }
        // Unlike the product check, this one does not abort. The item is still filled, with a zero
        // unit value and an empty order number.
        if (pedidos.size() > 1) {
            DialogsHelper.showError("Os pedidos vinculados ao tickets informados não são os mesmos. Não será possivel calcular o valor unitário do item automaticamente!");
            valorUnitario = 0.0;
            xPed = "";
        }
        // The list holds at least one entry here, because tickets is not empty and every ticket
        // adds its product once.
        Produto produto = produtos.get(0);
        pnlProdutoPesq.setCurrentObject(produto);

        // The grade table is read only after processProduto runs, so the loop below sees the rows
        // present at that point.
        processProduto();

        //Setar a Grade
        List<GradeItemNotaFiscalPropria> grades = new ArrayList<>();

        //Seta o centro de Estoque de acordo com a OF
        CentroEstoque centroEstoque = null;

        // Seta a grade para o Item
        for (Object o : tblGradesProduto.getObjects()) {
            GradeItemNotaFiscalPropria g = (GradeItemNotaFiscalPropria) o;

            for (OpcoesFaturamentoTickeFiscalProduto op : StaticObjects.getOpcoesFaturamento().getTicketsProduto()) {
                // A grade is matched by product, grade colour and lot identifier. The lot null
                // check must stay before getIdentificador. Every matching grade receives the full
                // summed quantity, not a share of it. The stock centre comes from the last
                // matching option.
                if (produto.equals(op.getProduto())
                        && g.getGradeCor().equals(op.getGradeCor())
                        && g.getLoteFabricacao() != null
                        && g.getLoteFabricacao().getIdentificador().equals(op.getLoteFabricacao().getIdentificador())) {
                    g.setQuantidade(quantidade);
                    grades.add(g);
                    centroEstoque = op.getCentroEstoque();
                    break;
                }
            }
        }
        tblGradesProduto.addRows(grades, false);

        txtValorUnitario.setDouble(valorUnitario);
        txtNrPedido.setText(xPed);
        pnlCentroEstoque.setAndShowCurrentObject(centroEstoque);
    }

    /**
     * Retorna o indicador de contribuinte do estado da unidade de faturamento.
     */
    private Short getContribuinteEstado(UnidadeFatCliente unidade) {
        // The helper builds the data from the billing unit before the state contributor indicator
        // is read.
        return ((HelperUnidadeFatCliente) Context.get(HelperUnidadeFatCliente.class)).build(unidade).getContribuinteEstado();
    }

    /**
     * Seta e mostra o centro de estoque do sistema
     */
    private void setAndShowCentroEstoque(Produto produto) {
        CentroEstoque cc = ((HelperCentroEstoque) ConfApplicationContext.getBean(HelperCentroEstoque.class)).getCentroEstoque(StaticObjects.getOpcoesEstoque(false), StaticObjects.getLogedEmpresa(), produto, StaticObjects.getUsuario(), getNaturezaOperacao(), getCliente(), getParceiroTemp());
        pnlCentroEstoque.setAndShowCurrentObject(cc);
        // The component state is refreshed after the new centre is set.
        pnlCentroEstoque.manageStateComponents();
    }

    public Pessoa getParceiroTemp() {
        return parceiroTemp;
    }

    public void setParceiroTemp(Pessoa parceiroTemp) {
        this.parceiroTemp = parceiroTemp;
    }

    /**
     * Looks up the milk analysis assessment for the customer unit and date, then adjusts the unit
     * value by the summed discounts and surcharges. Unit value and quantity must both be non-zero
     * first.
     */
    private void calcularAnaliseLeite(Date dataApuracao) {
        try {
            if (txtValorUnitario.getDouble() == 0.00) {
                DialogsHelper.showError("Primeiro informe o valor unitário do produto!");
                return;
            }
            if (txtQuantidadeTotal.getDouble() == 0.00) {
                DialogsHelper.showError("Primeiro informe a quantidade do produto!");
                return;
            }

            Double quantidade = txtQuantidadeTotal.getDouble();
            Double valorUnitario = txtValorUnitario.getDouble();

            // Without an explicit date, the month before the movement date is used and the
            // manual-period flag is cleared. An explicit date marks the period as manual.
            if (dataApuracao == null) {
                dataApuracao = ToolDate.nextMonth(getDataMovimentacao(), -1);
                chcInfPeriodoManualAnaliseLeite.setSelected(false);
            } else {
                chcInfPeriodoManualAnaliseLeite.setSelected(true);
            }
            ApuracaoAnaliseLeite apuracao = null;

            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            r.setAttribute("unidadeFatCliente", this.unidadeFatCliente);
            r.setAttribute("dataApuracao", dataApuracao);

            apuracao = (ApuracaoAnaliseLeite) CoreServiceFactory.getServiceApuracaoAnaliseLeite().execute(r, "findApuracaoPorDataClienteEmpresa");
            if (apuracao != null) {
                pnlApuracaoAnaliseLeite.setAndShowCurrentObject(apuracao);
                Double valorDesconto = 0.00;
                Double valorAcrescimo = 0.00;
                for (ItemApuracaoAnaliseLeite itemAp : apuracao.getItensApuracao()) {
                    Double valor = itemAp.getValor();
                    for (ItemAnaliseLeite i : itemAp.getPontoAnaliseLeite().getItemAnaliseLeite()) {
                        // Ranges are inclusive on both ends. Only the first range containing the
                        // value counts, so overlapping ranges are never added twice.
                        if (valor >= i.getValorInicial() && valor <= i.getValorFinal()) {
                            valorDesconto += i.getValorDesconto();
                            valorAcrescimo += i.getValorAcrescimo();
                            break;
                        }
                    }
                }

                // The unadjusted unit value is kept so that limparAnaliseLeite can restore it.
                txtValorUnitarioOriginalAnalise.setDouble(valorUnitario);
                txtQuantidadeAnalise.setDouble(quantidade);
                txtValorDescontoAnalise.setDouble(valorDesconto);
                txtValorAcrescimoAnalise.setDouble(valorAcrescimo);
                // Example: unit 2.00, surcharge 0.05 and discount 0.10 give 2.00 + 0.05 - 0.10 =
                // 1.95.
                txtValorUnitarioAnalise.setDouble((valorUnitario + valorAcrescimo) - valorDesconto);
                txtValorUnitario.setDouble((valorUnitario + valorAcrescimo) - valorDesconto);
                this.calcularValores();
            } else {
                DialogsHelper.showError("Nenhuma apuração de análise do leite encontrada para o período: " + ToolDate.dateToStr(dataApuracao) + ", Cliente: " + unidadeFatCliente.toString() + " e Empresa: " + StaticObjects.getLogedEmpresa().toString());
                clearItemApuracaoLeite();
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar a Apuração de Análise do Leite. \n" + ex.getMessage());
            clearItemApuracaoLeite();
        }
    }

    private void clearItemApuracaoLeite() {
        pnlApuracaoAnaliseLeite.setAndShowCurrentObject(null);
        txtQuantidadeAnalise.clear();
        txtValorUnitarioAnalise.clear();
        txtValorUnitarioOriginalAnalise.clear();
        txtValorDescontoAnalise.clear();
        txtValorAcrescimoAnalise.clear();
        txtIdItemAnaliseLeite.clear();
        chcInfPeriodoManualAnaliseLeite.clear();
    }

    private void calcularAnaliseLeiteInfData() {
        // Any day inside the assessment's monthly interval finds the same assessment.
        Date data = DialogsHelper.showInputDate("Informe a data da análise realizada (Qualquer dia no intervalo mensal da apuração)");
        if (data != null) {
            calcularAnaliseLeite(data);
        } else {
            DialogsHelper.showError("Informe a data da análise a ser pesquisada!");
        }
    }

    /**
     * Does nothing unless an assessment is shown.
     */
    private void limparAnaliseLeite() {
        if (pnlApuracaoAnaliseLeite.getCurrentObject() != null) {
            // The original value must be restored before clearItemApuracaoLeite, because that call
            // clears the field holding it.
            txtValorUnitario.setDouble(txtValorUnitarioOriginalAnalise.getDouble());
            this.calcularValores();
            this.clearItemApuracaoLeite();
            ItemNotaFiscalPropria vo = (ItemNotaFiscalPropria) this.currentObject;
            if (vo != null) {
                vo.setItemNotaPropriaAnaliseLeite(null);
            }
        }
    }

    public ContatoToolbarItens getContatoToolbarItens1() {
        return contatoToolbarItens1;
    }

    public void setContatoToolbarItens1(ContatoToolbarItens contatoToolbarItens1) {
        this.contatoToolbarItens1 = contatoToolbarItens1;
    }

    /**
     * Applies the customer's XML nomenclature conversion for the current product. It returns true
     * if the commercial or taxable quantity was converted.
     */
    private Boolean recalcularValoresItensConversaoOpcoesFaturamentoCliente(ParamNomeclaturaProdutoXML param) {
        Boolean achouTrib = false;
        for (ItemParamNomeclaturaProdutoXML item : param.getItens()) {
            if (ToolMethods.isEquals(item.getProduto(), this.getProduto()) && item.getUnidadeMedida() != null) {
                List unidades = cmbUnidadeMedida.getObjects();
                for (Object ob : unidades) {
                    ItemUnidadeMedida ii = (ItemUnidadeMedida) ob;
                    if (ToolMethods.isEquals(item.getUnidadeMedida(), ii.getUnidadeMedida())) {
                        // A unit that is already selected is skipped, so the combo and the
                        // conversion factor are not set again.
                        ItemUnidadeMedida old = (ItemUnidadeMedida) cmbUnidadeMedida.getSelectedItem();
                        if (old != null && old.equals(ii)) {
                            continue;
                        }
                        cmbUnidadeMedida.setSelectedItem(ii);
                        this.txtFatorConversao.setDouble(ii.getFatorConversao());
                    }
                }
                // The converted quantity is rounded to 4 decimals. For products flagged as
                // non-fractional (1), it is rounded to a whole number.
                Double qtde = ContatoFormatUtil.arrredondarNumero(txtQuantidadeTotal.getDouble() * item.getFatorConversao(), 4);
                if (getProduto().getQtdeNaoFracionada() != null && getProduto().getQtdeNaoFracionada().equals((short) 1)) {
                    qtde = ContatoFormatUtil.arrredondarNumero(qtde, 0);
                }
                Double valor = 0.0;
                // Guards against division by zero. The unit value is spread so that the total
                // stays the same: a quantity of 10 with factor 12 gives 120, and a unit value of
                // 6.00 becomes 6.00 / 120 * 10 = 0.5, so both totals are 60.00.
                if (qtde > 0) {
                    valor = ContatoFormatUtil.arrredondarNumero(((txtValorUnitario.getDouble() / qtde) * txtQuantidadeTotal.getDouble()), 6);
                }
                if (ToolMethods.isEquals(item.getUtilizaConversaoQtdeComercial(), (short) 1)) {
                    this.txtQuantidadeTotalCom.setDouble(qtde);
                    this.txtValorUnitarioCom.setDouble(valor);
                    this.cmbUnidadeMedidaCom.setSelectedItem(item.getUnidadeMedida());
                    // Also written to the item being edited, so the values persist without waiting
                    // for a screen-to-object transfer.
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalCom(qtde);
                        i.setValorUnitarioCom(valor);
                        i.setUnidadeMedidaCom(item.getUnidadeMedida());

                    }
                    achouTrib = true;
                }
                if (ToolMethods.isEquals(item.getUtilizaConversaoQtdeTributada(), (short) 1)) {
                    this.txtQuantidadeTotalTrib.setDouble(qtde);
                    this.txtValorUnitarioTrib.setDouble(valor);
                    this.cmbUnidadeMedidaTrib.setSelectedItem(item.getUnidadeMedida());
                    if (currentObject != null) {
                        ItemNotaFiscalPropria i = (ItemNotaFiscalPropria) currentObject;
                        i.setQuantidadeTotalTrib(qtde);
                        i.setValorUnitarioTrib(valor);
                        i.setUnidadeMedidaTrib(item.getUnidadeMedida());

                    }
                    achouTrib = true;
                }
            }
        }
        return achouTrib;
    }

    /**
     * Preenche o campo NCM/CEST a partir dos dados parametrizados no cadastro de produto.
     */
    private void preencherNcmAndCestItem() {
        Produto produto = (Produto) pnlProdutoPesq.getCurrentObject();
        if (!isEquals(produto, null)) {
            pnlCestItem.setCurrentObject(produto.getCest());
            pnlNcmItem.setCurrentObject(produto.getNcm());
        } else {
            pnlCestItem.setCurrentObject(null);
            pnlNcmItem.setCurrentObject(null);
        }
        // The refresh runs in both branches, so a cleared product also empties the NCM and CEST
        // fields on screen.
        pnlCestItem.currentObjectToScreen();
        pnlNcmItem.currentObjectToScreen();
    }

    /**
     * Pesquisa o ajuste de estoque nas fichas técnicas do lote de fabricação, exibindo o da última ficha.
     */
    private void pesquisarAjusteEstoque(LoteFabricacao loteFabricacao) {
        if (loteFabricacao != null) {
            for (FichaTecnicaLoteFabricacao f : loteFabricacao.getFichaTecnica()) {
                pnlAjusteEstoque.setAndShowCurrentObject(f.getAjusteEstoque());
            }
        } else {
            pnlAjusteEstoque.clear();
        }
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

}
