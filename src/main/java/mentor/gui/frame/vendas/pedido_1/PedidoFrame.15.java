package mentor.gui.frame.vendas.pedido_1;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.crud.EnumConstCRUD;
import com.touchcomp.basementor.constants.enums.nfe.EnumConstNFeIndicadorPresConsumidor;
import com.touchcomp.basementor.model.vo.Expedicao;
import com.touchcomp.basementor.model.vo.Grupo;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.ProdutoFaturamentoRPS;
import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementor.model.vo.SituacaoPedidosGrupo;
import com.touchcomp.basementor.model.vo.Titulo;
import com.touchcomp.basementor.model.vo.TomadorPrestadorRps;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatTomPrestRPS;
import com.touchcomp.basementor.model.vo.UsuarioEmpresa;
import com.touchcomp.basementorexceptions.exceptions.impl.boletotitulo.ExceptionGeracaoTitulos;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.produtofaturamentorps.ServiceProdutoFaturamentoRPSImpl;
import com.touchcomp.basementorservice.service.impl.rps.ServiceRpsImpl;
import com.touchcomp.basementorservice.service.impl.tomadorprestadorrps.ServiceTomadorPrestadorRpsImpl;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import com.touchcomp.basementorvalidator.crud.ValidGenericCrud;
import com.touchcomp.basementorvalidator.crud.impl.ValidCrudPedidoImpl;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoDoubleTextField;
import contato.swing.ContatoTable;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.event.CaretListener;
import mentor.gui.components.swing.entityfinder.EntityChangedListener;
import mentor.gui.components.swing.entityfinder.SearchEntityFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.OptionMenuClass;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.controller.type.Confirm;
import mentor.gui.controller.type.Edit;
import mentor.gui.controller.type.New;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.BasePanel;
import mentor.gui.frame.pessoas.consultacadastropessoa.ConsultaCadastroPessoaFrame;
import mentor.gui.frame.vendas.pedido_1.alterarrastreabilidade.AlterarRastreabilidadePedidoFrame;
import mentor.gui.frame.vendas.pedido_1.criacaorpsporpedidodivisaopedido.CriacaoRpsPorPedidoDivisaoPedidoFrame;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.RecAgronomicaColumnModel;
import mentor.gui.frame.vendas.pedido_1.pedidomodel.RecAgronomicaTableModel;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.utilities.CoreUtilityFactory;

public class PedidoFrame extends BasePanel implements AfterShow, New, Edit, Confirm, FocusListener, ActionListener, OptionMenuClass, EntityChangedListener, ItemListener, CaretListener {

    private static final TLogger logger = TLogger.get(PedidoFrame.class);
    private ContatoComboBox cmbIndicadorPresenca;
    private SearchEntityFrame pnlRepresentante;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private ContatoTable tblInfPagamento;
    private ContatoTable tblReceitasAgronomicas;
    private ContatoTable tblTitulosGerados;
    private ContatoDoubleTextField txtValorFCPSt;
    private ContatoDoubleTextField txtValorICMS;
    private ContatoDoubleTextField txtValorICMSIsento;
    private ContatoDoubleTextField txtValorICMSOutros;
    private ContatoDoubleTextField txtValorICMSST;
    private ContatoDoubleTextField txtValorICMSTributado;
    private ContatoDoubleTextField txtValorIPIIsento;
    private ContatoDoubleTextField txtValorIcmsSA;
    private ContatoDoubleTextField txtValorIpiIndustria;
    private ContatoDoubleTextField txtValorIpiOutros;
    private ContatoDoubleTextField txtValorIpiTributado;
    private ContatoDoubleTextField txtVrCofins;
    private ContatoDoubleTextField txtVrCofinsST;
    private ContatoDoubleTextField txtVrPis;
    private ContatoDoubleTextField txtVrPisST;

    /**
     * Recalculates title dates and values for the order on screen, only when the order passes the
     * pre-save validation.
     */
    private void recalcularDatas() throws ExceptionGeracaoTitulos, ExceptionInvalidData {

        // The screen is copied into currentObject first, so validation and recalculation see what
        // the user edited; without it they would work on stale values.
        screenToCurrentObject();

        if (isValidBeforeSave(true)) {

            if (tblTitulosGerados.getObjects() != null) {

                for (Object o : tblTitulosGerados.getObjects()) {

                    Titulo t = (Titulo) o;
                    // A single title with getAntecipado() == 1 stops the whole recalculation
                    // before any title or payment row is touched; a null flag counts as not
                    // anticipated.
                    if ((t.getAntecipado() != null) && (t.getAntecipado() == 1)) {
                        DialogsHelper.showInfo("Nao e possivel recalcular os titulos, uma vez que existe titulo antecipado."
                                + "\nSe o titulo nao foi baixado ou utilizado em algum bordero,desmarque a operacao antecipado e gere novamente os titulos,"
                                + "\ncaso contrario, altere os outros titulos manualmente.");
                        return;
                    }
                }
            }

            // With exactly one payment-info row, the table is cleared so the redefined rows from
            // the order replace it; with two or more rows the old rows stay and the order's rows
            // are added after them.
            if ((tblInfPagamento.getObjects() != null) && (tblInfPagamento.getObjects().size() == 1)) {
                tblInfPagamento.clearTable();
            }

            Pedido p = (Pedido) currentObject;

            // Dates and values of the order's titles are redefined in place on the Pedido, using
            // the logged-in financial, billing and accounting options.
            CoreUtilityFactory.getUtilityTitulos().redefinirDatasValoresTitulosDePedidos(p,
                    StaticObjects.getOpcaoFinanceira(), StaticObjects.getOpcoesFaturamento(),
                    StaticObjects.getOpcoesContabeis());

            tblInfPagamento.addRows(((Pedido) currentObject).getInfPagamentoPedido(), false);
            // Selects the first row after refilling; this follows addRows so the selection lands
            // on the new data.
            tblInfPagamento.setSelectRows(0, 0);

        }

    }

    /**
     * Adds each item's fiscal values into one total per tax and shows the totals in the read-only
     * fields. Items without fiscal data are skipped, e.g. items with ICMS 10.0 and 5.5 plus one
     * with no fiscal record show 15.5. Each getter is unboxed into a Double sum, so a null value
     * on a fiscal record throws.
     */
    private void exibirTotalizadoresImpostos(Pedido vo) {

        Double vrICMS = 0.0;
        Double vrICMSOutros = 0.0;
        Double vrICMSTributado = 0.0;
        Double vrICMSIsento = 0.0;
        Double vrICMSsa = 0.0;
        Double vrICMSst = 0.0;

        Double vrIPItributado = 0.0;
        Double vrIPIoutros = 0.0;
        Double vrIPIisento = 0.0;
        Double vrIPIindustria = 0.0;

        Double vrCofins = 0.0;
        Double vrCofinsST = 0.0;
        Double vrPis = 0.0;
        Double vrPisST = 0.0;
        Double vrFCPSt = 0.0;

        // An order with no items leaves every total at 0.0.
        for (ItemPedido i : vo.getItemPedido()) {
            if (i.getItemPedidoFiscal() != null) {

                vrICMS += i.getItemPedidoFiscal().getVrIcms();
                vrICMSOutros += i.getItemPedidoFiscal().getVrIcmsOutros();
                vrICMSTributado += i.getItemPedidoFiscal().getVrIcmsTributado();
                vrICMSIsento += i.getItemPedidoFiscal().getVrIcmsIsento();
                vrICMSsa += i.getItemPedidoFiscal().getVrIcmsSemAprov();
                vrICMSst += i.getItemPedidoFiscal().getVrIcmsSt();

                vrIPItributado += i.getItemPedidoFiscal().getVrIpiTributado();
                vrIPIoutros += i.getItemPedidoFiscal().getVrIpiOutros();
                vrIPIisento += i.getItemPedidoFiscal().getVrIpiIsento();
                vrIPIindustria += i.getItemPedidoFiscal().getVrIpiIndustria();

                vrCofins += i.getItemPedidoFiscal().getVrCofins();
                vrCofinsST += i.getItemPedidoFiscal().getVrCofinsSt();
                vrPis += i.getItemPedidoFiscal().getVrPis();
                vrPisST += i.getItemPedidoFiscal().getVrPisSt();
                vrFCPSt += i.getItemPedidoFiscal().getValorFCPSt();
            }
        }

        txtValorICMS.setValue(vrICMS);
        txtValorICMSOutros.setValue(vrICMSOutros);
        txtValorICMSIsento.setValue(vrICMSIsento);
        txtValorICMSTributado.setValue(vrICMSTributado);
        txtValorIcmsSA.setValue(vrICMSsa);
        txtValorICMSST.setValue(vrICMSst);
        txtValorIpiTributado.setValue(vrIPItributado);
        txtValorIPIIsento.setValue(vrIPIisento);
        txtValorIpiOutros.setValue(vrIPIoutros);
        txtValorIpiIndustria.setValue(vrIPIindustria);
        txtVrCofins.setValue(vrCofins);
        txtVrCofinsST.setValue(vrCofinsST);
        txtVrPis.setValue(vrPis);
        txtVrPisST.setValue(vrPisST);
        txtValorFCPSt.setValue(vrFCPSt);

    }

    /**
     * Opens the registration lookup with the state, state registration and CNPJ of the billing
     * unit's person; nothing happens if no billing unit is set.
     */
    private void consultarCadastro() {
        try {
            screenToCurrentObject();
            Pedido pedido = (Pedido) currentObject;
            if (pedido.getUnidadeFatCliente() != null) {
                ConsultaCadastroPessoaFrame.showDialog(pedido.getUnidadeFatCliente().getPessoa().getEndereco().getCidade().getUf(),
                        pedido.getUnidadeFatCliente().getPessoa().getComplemento().getInscEst(),
                        pedido.getUnidadeFatCliente().getPessoa().getComplemento().getCnpj(), false);
            }
        } catch (ExceptionService ex) {
            logger.error(ex.getClass(), ex);
            DialogsHelper.showError("Erro ao iniciar a tela de consulta.");
        }
    }

    private void alterarDadosRastreabilidade() {
        // State 0 is the only screen state that allows this operation; any other state falls
        // through to the error at the end.
        if (this.getCurrentState() == 0) {

            Pedido vo = (Pedido) currentObject;

            if (vo == null) {
                DialogsHelper.showError("Primeiro, selecione um Pedido!");
                return;
            }

            // Only the first shipment is checked for an own invoice; if it has one, traceability
            // can no longer be changed.
            if (vo.getExpedicao() != null && !vo.getExpedicao().isEmpty()) {
                if (vo.getExpedicao().get(0).getNotaFiscalPropria() != null) {
                    DialogsHelper.showError("Esse pedido possui nota fiscal e nao pode ser editado.");
                    return;
                }
            }

            boolean achou = false;
            // At least one item must be a medicine type product with single lot for the
            // traceability dialog to open.
            for (ItemPedido i : vo.getItemPedido()) {
                if (!ToolMethods.isNull(i.getProduto().getTipoMedicamento())
                        && ToolMethods.isAffirmative(i.getProduto().getLoteUnico())) {
                    achou = true;
                    break;
                }
            }

            if (achou) {
                Object o = AlterarRastreabilidadePedidoFrame.showDialog(vo);
                Pedido n = (Pedido) o;

                // A null result means the dialog made no change, so the screen is not reloaded.
                if (n != null) {
                    currentObjectToScreen();
                }

            } else {
                DialogsHelper.showInfo("Essa operacao so pode ser realizada se houver produtos de medicamentos "
                        + "e com lotes unicos!");
            }

            return;
        }

        DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao!");
    }

    /**
     * Runs the order CRUD validator as an update, appends all its messages to s, and returns true
     * only when there are no errors.
     */
    private boolean validarPedidoRecalcular(Pedido p, StringBuilder s) {
        ValidGenericCrud valid = isValidCrud(ValidCrudPedidoImpl.class, p, EnumConstCRUD.UPDATE);
        s.append(valid.getContainer().asString());
        return !valid.hasErrors();
    }

    public void enableDisableDados(boolean enable) {

    }

    /**
     * Guards for creating an RPS, in order: an order is loaded, screen state is 0, no shipment has
     * an own invoice, the order situation does not cancel titles, all items are services linked to
     * an RPS service, a taker/provider unit is chosen, and no RPS already exists for the order.
     */
    private void gerarRps() {
        Pedido pedido = (Pedido) currentObject;
        if (ToolMethods.isNull(pedido)) {
            DialogsHelper.showError("Primeiro pesquise um Pedido.");
            return;
        }

        if (!isEquals(getCurrentState(), 0)) {
            DialogsHelper.showError("O estado atual da tela nao permite esse tipo de operacao.");
            return;
        }

        // Validando se o Pedido ja foi faturado.
        for (Expedicao expedicao : pedido.getExpedicao()) {
            if (ToolMethods.isNotNull(expedicao.getNotaFiscalPropria())) {
                DialogsHelper.showError("Esta operacao nao e permitida para um Pedido que ja foi faturado!");
                return;
            }
        }

        if (isEquals(pedido.getSituacaoPedido().getCancelarTitulos(), EnumConstantsMentorSimNao.SIM.getValue())) {
            DialogsHelper.showError("Esta operacao nao e permitida para um Pedido cancelado!");
            return;
        }

        // Validando os Produtos.
        StringBuilder produtosSemServicoRPS = new StringBuilder();
        for (ItemPedido itemPedido : pedido.getItemPedido()) {
            // Product type 0 makes the whole order unfit for RPS; this stops on the first such
            // item, while missing RPS services are collected for all items and reported together.
            if (isEquals(itemPedido.getProduto().getTipoProduto(), (short) 0)) {
                DialogsHelper.showError("Para gerar o RPS, todos os Produtos dos Itens do Pedido devem ser do Tipo \'Servico\'.");
                return;
            } else {
                ProdutoFaturamentoRPS produtoFaturamentoRPS = getBean(ServiceProdutoFaturamentoRPSImpl.class).findProdutoFaturamentoRPSFromProduto(itemPedido.getProduto().getIdentificador());
                if (ToolMethods.isNull(produtoFaturamentoRPS) || ToolMethods.isNull(produtoFaturamentoRPS.getServicoRPS())) {
                    // Entries are appended with no separator between them.
                    produtosSemServicoRPS.append(itemPedido.getNrSequencial() + " - " + itemPedido.getProduto().getIdentificador() + " - " + itemPedido.getProduto().getNome());
                }
            }
        }
        if (isStrWithData(produtosSemServicoRPS.toString())) {
            DialogsHelper.showBigInfo("Para gerar o RPS, todos os Produtos dos Itens do Pedido devem estar vinculados a um Servico RPS."
                    + " Verifique:\n" + produtosSemServicoRPS.toString());
            return;
        }

        // Buscando ou criando o Tomador/Prestador RPS do cliente do Pedido.
        UnidadeFatTomPrestRPS unidadeFatTomPrestRPS = this.pesquisarCriarTomadorPrestadorRps(pedido);

        // A null unit means the user closed the selection dialog without choosing, so nothing is
        // created.
        if (ToolMethods.isNull(unidadeFatTomPrestRPS)) {
            return;
        }

        Rps rps = getBean(ServiceRpsImpl.class).pesquisarRpsPorPedido(pedido);
        if (ToolMethods.isNotNull(rps)) {
            DialogsHelper.showBigInfo("Pedido ja faturado. Foi gerado o RPS com id. " + rps.getIdentificador() + ".");
            return;
        }

        CriacaoRpsPorPedidoDivisaoPedidoFrame.openDialog(pedido, unidadeFatTomPrestRPS);
    }

    /**
     * Finds or creates the RPS taker/provider for the billing unit's person in the logged company.
     * With more than one billing unit the user picks one; with exactly one it is used directly. An
     * empty unit list makes get(0) throw.
     */
    private UnidadeFatTomPrestRPS pesquisarCriarTomadorPrestadorRps(Pedido pedido) {
        TomadorPrestadorRps tomadorPrestadorRps = getBean(ServiceTomadorPrestadorRpsImpl.class).pesquisarCriarTomadorPrestadorRps(pedido.getUnidadeFatCliente().getPessoa(),
                StaticObjects.getLogedEmpresa(),
                pedido.getUnidadeFatCliente().getCategoriaPessoa(),
                pedido.getUnidadeFatCliente().getCliente().getClassificacaoClientes());

        UnidadeFatTomPrestRPS unidadeFatTomPrestRPS;
        if (tomadorPrestadorRps.getUnidadesFat().size() > 1) {
            unidadeFatTomPrestRPS = SelecionarUnidadeFatTomPrestRPSFrame.showDialog(tomadorPrestadorRps.getUnidadesFat());
        } else {
            unidadeFatTomPrestRPS = tomadorPrestadorRps.getUnidadesFat().get(0);
        }
        return unidadeFatTomPrestRPS;
    }

    /**
     * Returns the selected presence indicator; the cast expects the combo to hold only
     * EnumConstNFeIndicadorPresConsumidor items or null.
     */
    EnumConstNFeIndicadorPresConsumidor getIndicadorPresenca() {
        return (EnumConstNFeIndicadorPresConsumidor) cmbIndicadorPresenca.getSelectedItem();
    }

    private void initTableReceitas() {
        // The model starts with no rows and the table is read-only, so recipes are only displayed
        // here.
        tblReceitasAgronomicas.setModel(new RecAgronomicaTableModel(null));
        tblReceitasAgronomicas.setColumnModel(new RecAgronomicaColumnModel());
        tblReceitasAgronomicas.setReadOnly();
    }

    /**
     * Returns false when the user's group in the logged company appears among the groups listed on
     * the order situation, true otherwise.
     */
    private boolean validarSituaPedidoUsuarioPermissao(Pedido p) {
        Grupo grupoUsuario = null;
        // If the user has several entries for the logged company, the last one found sets the
        // group; with none the group stays null.
        for (UsuarioEmpresa usuarioEmpresa : StaticObjects.getUsuario().getUsuarioBasico().getEmpresas()) {
            if (isEquals(usuarioEmpresa.getEmpresa(), StaticObjects.getLogedEmpresa())) {
                grupoUsuario = usuarioEmpresa.getGrupo();
            }
        }

        for (SituacaoPedidosGrupo s : p.getSituacaoPedido().getGrupoUsuarios()) {
            if (isEquals(s.getGrupo(), grupoUsuario)) {
                return false;
            }
        }

        return true;
    }

    /**
     * The representative stays editable when the billing option allows changing it, or when no
     * billing unit is chosen or the client has no representative; otherwise it is locked to the
     * client's representative.
     */
    private void habilitarDesabilitarRepresentante() {
        if (isEquals(StaticObjects.getOpcoesFaturamento().getPermitirAltRepPedidoItem(), EnumConstantsMentorSimNao.SIM.getValue())) {
            pnlRepresentante.setReadWrite();
            pnlRepresentante.setEnabled(true);
        } else {
            UnidadeFatCliente unidadeFatCliente = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
            if (ToolMethods.isNull(unidadeFatCliente) || ToolMethods.isNull(unidadeFatCliente.getCliente().getFaturamento().getRepresentante())) {
                pnlRepresentante.setReadWrite();
                pnlRepresentante.setEnabled(true);
            } else {
                pnlRepresentante.setReadOnly();
                pnlRepresentante.setEnabled(false);
            }
        }
    }
}
