package mentor.gui.frame.fiscal.devolucaovendas1;

import com.touchcomp.basementor.constants.enums.opcoesfinanceiras.EnumConstOpFinanceirasTitulosBaixasDevolucao;
import com.touchcomp.basementor.constants.enums.paramcentroestoque.EnumConstParamCenEstEntSai;
import com.touchcomp.basementor.model.vo.CentroEstoque;
import com.touchcomp.basementor.model.vo.GradeItemNotaFiscalPropria;
import com.touchcomp.basementor.model.vo.GradeItemNotaTerceiros;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.ModeloDocFiscal;
import com.touchcomp.basementor.model.vo.NFCeItem;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.PlanoConta;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;
import com.touchcomp.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumento;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.interfaces.VODocumentoItemGrade;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.VODevolucaoComprasVendas;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfce.VONFCe;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nfp.VONFPropria;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.nft.VONFTerceiros;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPed;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPedItem;
import com.touchcomp.basementorservice.components.devolucaocomprasvendas.model.ped.VOPedItemGrade;
import com.touchcomp.basementorservice.helpers.impl.centroestoque.HelperCentroEstoque;
import com.touchcomp.basementorservice.service.impl.planoconta.SCompPlanoConta;
import com.touchcomp.basementorservice.service.impl.unidadefatcliente.ServiceUnidadeFatClienteImpl;
import com.touchcomp.basementorservice.service.impl.unidadefatfornecedor.ServiceUnidadeFatFornecedorImpl;
import com.touchcomp.basementorspringcontext.ConfApplicationContext;
import com.touchcomp.basementorspringcontext.Context;
import com.touchcomp.basementortools.tools.methods.ToolMethods;
import contato.swing.ContatoComboBox;
import contato.swing.ContatoIntegerTextField;
import contato.swing.ContatoRadioButton;
import contato.swing.ContatoTable;
import contato.swing.ContatoTextField;
import contato.swing.wizard.WizardInterface;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import javax.swing.JPanel;
import mentor.gui.components.swing.entityfinder.especificos.planoconta.PlanoContaSearchFrame;
import mentor.gui.components.swing.entityfinder.especificos.unidadefatcliente.UnidadeFatClienteSearchFrame;
import mentor.gui.controller.type.AfterShow;
import mentor.gui.dialogs.DialogsHelper;
import mentor.gui.frame.suprimentos.gestaorecebimentos.importarxmlnfterceiros.base.OpcoesImpNotaTerceirosFrame;
import mentor.service.ServiceFactory;
import mentor.service.StaticObjects;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;
import mentorcore.service.CoreServiceFactory;

public class DadosNotaDevolucaoFrame extends JPanel implements WizardInterface, ActionListener, FocusListener, ItemListener, AfterShow {

    /**
     * The logger is registered under the OpcoesImpNotaTerceirosFrame class, so log entries from
     * this panel appear under that name.
     */
    private static final TLogger logger = TLogger.get(OpcoesImpNotaTerceirosFrame.class);
    private static final ServiceUnidadeFatFornecedorImpl serviceUnidadeFatFornecedorImpl = (ServiceUnidadeFatFornecedorImpl) Context.get(ServiceUnidadeFatFornecedorImpl.class);
    private final SCompPlanoConta builderPC = (SCompPlanoConta) ConfApplicationContext.getBean(SCompPlanoConta.class);

    protected ContatoComboBox cmbCentroEstoque;

    protected ContatoComboBox cmbModeloDocFiscalTerceiros;
    protected ContatoComboBox cmbTituloBaixaDevolucao;

    private PlanoContaSearchFrame pnlPlanoContaCredito;
    private PlanoContaSearchFrame pnlPlanoContaDebito;
    private UnidadeFatClienteSearchFrame pnlUnidadeFatCliente;
    private ContatoRadioButton rdbDevolucaoCompra;

    private ContatoTable tblNotas;
    protected ContatoIntegerTextField txtNrNota;
    protected ContatoTextField txtSerieNota;

    /**
     * Builds the output header for the logged company. When the parameter asks to respect the
     * client's or supplier's account, it fills the account and the advance account from the first
     * source document.
     */
    private VODevolucaoComprasVendas.Out getOut(VODevolucaoComprasVendas v) throws ExceptionInvalidData {
        // The result is not used; only the call itself is kept.
        StaticObjects.getOpcoesContabeis();
        VODevolucaoComprasVendas.Out out = new VODevolucaoComprasVendas.Out();
        out.setEmpresa(StaticObjects.getLogedEmpresa());
        // Testando se precisa respeitar o plano de conta do cliente/fornecedor no destino
        if (ToolMethods.isEquals(v.getParams().getRespeitarPlanoContaClienteFornecedor(), (short) 1)) {
            // Only the first source document decides the accounts. This assumes the table is not
            // empty and that all documents share one client or supplier.
            VODocumento voDoc = (VODocumento) v.getNotasOrigem().get(0);
            if(voDoc instanceof VONFPropria){
                VONFPropria vnfPropria = (VONFPropria) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfPropria.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfPropria.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            } else if(voDoc instanceof VONFTerceiros){
                VONFTerceiros vnfTerceiros = (VONFTerceiros) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfTerceiros.getSource().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfTerceiros.getSource().getUnidadeFatFornecedor().getFornecedor(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            }else if(voDoc instanceof VONFCe){
                VONFCe vnfCe = (VONFCe) voDoc;
                if(vnfCe.getSource().getUnidadeFatCliente() != null){
                    PlanoConta planoConta = builderPC.getPlanoConta(vnfCe.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                    PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfCe.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                    out.setPlanoConta(planoConta);
                    out.setPlanoContaAntecipacao(planoContaAntec);
                }
            } else if(voDoc instanceof VOPed){
                VOPed vnfPed = (VOPed) voDoc;
                PlanoConta planoConta = builderPC.getPlanoConta(vnfPed.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                PlanoConta planoContaAntec = builderPC.getPlanoContaAntecip(vnfPed.getSource().getUnidadeFatCliente().getCliente(), StaticObjects.getLogedEmpresa());
                out.setPlanoConta(planoConta);
                out.setPlanoContaAntecipacao(planoContaAntec);
            }
        }
        return out;
    }

    /**
     * Builds the source documents for the return from the table rows, keeping only what the user
     * marked to return. For example, a document with items A (grades 2.0 and 0.0) and B (grade
     * 0.0) comes out with only item A and its 2.0 grade.
     */
    private List<VODocumento> getNotasOrigem() {
        Predicate<VODocumentoItemGrade> filtroQuantidade = x -> x.getQuantidadeDevolver() > 0.0;
        List<VODocumento> documentos = tblNotas.getObjects();
        List<VODocumento> novosDocumentos = new ArrayList<>();

        for (VODocumento voNF : documentos) {
            List<VODocumentoItem> novosItens = new ArrayList<>();
            List<VODocumentoItem> voItens = voNF.getItens();

            for (VODocumentoItem item : voItens) {
                // Keeps only grades with a quantity to return above zero; a grade at 0.0 or below
                // is dropped, so an item left with no grades is dropped too.
                List<VODocumentoItemGrade> voItemGrades = (List) item.getGrades().stream().filter(filtroQuantidade).collect(Collectors.toList());

                // The item's own grade list is cleared and refilled, so the table's objects are
                // changed in place rather than copied.
                item.getGrades().clear();
                if (ToolMethods.isWithData(voItemGrades)) {
                    voItemGrades.forEach(grade -> item.getGrades().add(grade));
                }
                if (ToolMethods.isWithData(item.getGrades())) {
                    novosItens.add(item);
                }
            }
            // Each document's item list is replaced in place with only the items that still have
            // grades.
            voNF.getItens().clear();
            voNF.getItens().addAll(novosItens);
        }

        // Documents left with no items are left out of the result, though they stay in the table
        // with their emptied item lists.
        documentos.forEach(doc -> {
            if (ToolMethods.isWithData(doc.getItens())) {
                novosDocumentos.add(doc);
            }
        });

        return novosDocumentos;
    }

    private UnidadeFatCliente findClientePorCnpjAndInscricaoEstadual(String cnpj, String inscEst) {

        ServiceUnidadeFatClienteImpl serviceCliente = (ServiceUnidadeFatClienteImpl) ConfApplicationContext.getBean(ServiceUnidadeFatClienteImpl.class);
        UnidadeFatCliente unid = serviceCliente.getCNPJInscEstAtivo(cnpj, inscEst);

        return unid;
    }

    /**
     * Only orders whose situation has cancelarTitulos equal to 0 go on to preencherPedidos. The
     * client shown is the one from the last accepted order, and it is null if none was accepted.
     */
    private void preencherTabelaPedidos(List<Pedido> notas) {
        List<Pedido> notasAprovadas = new ArrayList<>();
        Boolean cancelada = false;
        UnidadeFatCliente unid = null;
        for (Pedido n : notas) {
            // Any other value, including a nonzero one, counts as cancelled and the order is left
            // out.
            if (n.getSituacaoPedido().getCancelarTitulos().equals((short) 0)) {
                notasAprovadas.add(n);
                unid = n.getUnidadeFatCliente();
            } else {
                cancelada = true;
            }
        }
        showCliente(unid);
        if (cancelada) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionados pois estão cancelados!");
        }

        preencherPedidos(notasAprovadas);
    }

    /**
     * Adds orders to the table as return documents. It skips duplicates, orders of another fiscal
     * model and orders of another client, and shows one message for each kind of rejection.
     */
    private void preencherPedidos(List<Pedido> pedidos) {
        List<VOPed> lista = new ArrayList<>();
        UnidadeFatCliente cliente = null;
        ModeloDocFiscal modeloDocFiscal = null;
        // Takes the client and fiscal model from the first row already in the table, so new orders
        // must match what was added before.
        Iterator iterator = tblNotas.getObjects().iterator();
        if (iterator.hasNext()) {
            Object o = iterator.next();
            VOPed v = (VOPed) o;
            Pedido n = v.getSource();
            cliente = n.getUnidadeFatCliente();
            modeloDocFiscal = n.getNaturezaOperacao().getModeloDocFiscal();
        }
        Boolean clientesDiferentes = false;
        Boolean modelosDiferentes = false;
        Boolean notasDuplicadas = false;
        for (Object o : pedidos) {
            Boolean naoAdicionar = false;

            Pedido n = ((Pedido) o);
            for (Object ob : tblNotas.getObjects()) {
                VOPed v1 = (VOPed) ob;
                Pedido n1 = v1.getSource();
                // An order already in the table is skipped and reported once as a duplicate.
                if (ToolMethods.isEquals(n, n1)) {
                    notasDuplicadas = true;
                    naoAdicionar = true;
                }
            }
            if (naoAdicionar) {
                continue;
            }
            // An order whose fiscal model differs from the required one is skipped before the
            // client check, so it counts only as a model mismatch.
            if (modeloDocFiscal != null && !n.getNaturezaOperacao().getModeloDocFiscal().equals(modeloDocFiscal)) {
                modelosDiferentes = true;
                continue;
            }

            if (cliente == null) {
                VOPed v = new VOPed();
                v.build(n);
                lista.add(v);
                cliente = n.getUnidadeFatCliente();
                // O primeiro pedido aceito define o modelo exigido dos demais
                if (modeloDocFiscal == null) {
                    modeloDocFiscal = n.getNaturezaOperacao().getModeloDocFiscal();
                }
            } else if (n.getUnidadeFatCliente().equals(cliente)) {
                VOPed v = new VOPed();
                v.build(n);
                lista.add(v);
            } else {
                clientesDiferentes = true;
            }
        }
        if (clientesDiferentes) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois são de Clientes diferentes.");
        }
        if (modelosDiferentes) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois são de modelos de documento fiscal difrentes (Ex: NFe (modelo 55) e NFCe (modelo 65).");
        }
        if (notasDuplicadas) {
            DialogsHelper.showError("Alguns pedidos não puderam ser adicionadas, pois já foram adicionados anteriormente.");
        }

        // Adicionando os pedidos com seus itens e grades
        List<VOPed> documentos = new ArrayList<>();
        for (VOPed vo : lista) {
            for (ItemPedido i : vo.getSource().getItemPedido()) {   // Iterando nos itens dos pedidos
                VOPedItem voItem = new VOPedItem(i);
                voItem.build(i, vo);
                for (GradeItemPedido g : i.getGradeItemPedido()) {
                    VOPedItemGrade voGrade = new VOPedItemGrade(g);
                    voGrade.build(g, voItem);
                    // Every grade starts with nothing to return, so getNotasOrigem drops it unless
                    // the user types a quantity.
                    voGrade.setQuantidadeDevolver(0.0);
                    voItem.getGrades().add(voGrade);
                }
                vo.getItens().add(voItem);
            }
            documentos.add(vo);
        }
        // Rows are added only after every order has its items and grades built.
        this.tblNotas.addRows(documentos, true);
    }

    private void exibePlanosContaDebitoCredito(Boolean b) {
        pnlPlanoContaDebito.setVisible(b);
        pnlPlanoContaCredito.setVisible(b);
    }

    /**
     * Returns true only when a supplier with the client's CNPJ exists and the service reports a
     * third-party note with this series, number and model. If the lookup fails, the error is shown
     * and false is returned, so the check does not block.
     */
    private Boolean validarExisteNotaTerceiros() {
        UnidadeFatCliente ufc = (UnidadeFatCliente) pnlUnidadeFatCliente.getCurrentObject();
        // Assumes a client unit is selected and has a complement with a CNPJ; otherwise this line
        // throws.
        UnidadeFatFornecedor f = serviceUnidadeFatFornecedorImpl.getFirstByCnpjCPF(ufc.getCliente().getPessoa().getComplemento().getCnpj());
        if (!ToolMethods.isNull(f)) {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("serie", this.txtSerieNota.getText());
            r.setAttribute("modeloDocFiscal", this.cmbModeloDocFiscalTerceiros.getSelectedItem());
            r.setAttribute("numeroNota", this.txtNrNota.getInteger());
            r.setAttribute("fornecedor", f.getFornecedor());
            r.setAttribute("empresa", StaticObjects.getLogedEmpresa());
            try {
                Boolean result = (Boolean) ServiceFactory.getNotaFiscalTerceirosService().execute(r, "verificarExistenciaNota");

                // Unboxing fails if the service returns null.
                if (result) {
                    DialogsHelper.showInfo("Já existe um Documento Fiscal de Terceiros cadastrado com esta Série, Número e Fornecedor.");
                    return true;
                }
            } catch (ExceptionService ex) {
                logger.error(ex.getClass(), ex);
                DialogsHelper.showError("Erro ao validar o documento, ao verificar se o mesmo já foi cadastrado.");
            }
        }
        return false;
    }

    /**
     * Asks the service for the balance still returnable on this grade. On a service error the user
     * is told and 0.0 is returned, so nothing from this grade can be returned.
     */
    private Double getSaldoNotaPropria(GradeItemNotaFiscalPropria grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNotaPropria", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNotaPropriaDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same as getSaldoNotaPropria for a third-party note grade; it returns 0.0 on error.
     */
    private Double getSaldoNotaTerceiros(GradeItemNotaTerceiros grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNotaTerceiros", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNotaTerceirosDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same pattern for an NFCe item; it returns 0.0 on error.
     */
    private Double getSaldoNFCe(NFCeItem grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemNFCe", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradeNFCeDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Same pattern for an order grade; it returns 0.0 on error.
     */
    private Double getSaldoPedido(GradeItemPedido grade) {
        try {
            CoreRequestContext r = new CoreRequestContext();
            r.setAttribute("gradeItemPedido", grade);
            Double saldo = (Double) CoreServiceFactory.getServiceDevolucaoVendas().execute(r, "findSaldoGradePedidoDevolucao");
            return saldo;
        } catch (ExceptionService ex) {
            logger.error(ex.getMessage(), ex);
            DialogsHelper.showError("Erro ao pesquisar o saldo da grade!\n" + ex.getMessage());
        }
        return 0.0;
    }

    /**
     * Prefers the return stock center from the purchasing options. If none is set, or the combo
     * did not accept it, it falls back to the helper's center for the user, valid for both entry
     * and exit.
     */
    private void selectCentroEstoqueSugerido() {
        if (StaticObjects.getOpcoesCompraSuprimentos() != null && StaticObjects.getOpcoesCompraSuprimentos().getCentroEstoqueDevolucao() != null) {
            this.cmbCentroEstoque.setSelectedItem(StaticObjects.getOpcoesCompraSuprimentos().getCentroEstoqueDevolucao());
        }
        if (this.cmbCentroEstoque.getSelectedItem() == null) {
            HelperCentroEstoque helperCentroEstoque = (HelperCentroEstoque) Context.get(HelperCentroEstoque.class);
            CentroEstoque cc = helperCentroEstoque.getCentroEstoque(StaticObjects.getOpcoesEstoque(true), StaticObjects.getLogedEmpresa(), null, StaticObjects.getUsuario(), EnumConstParamCenEstEntSai.AMBOS);
            this.cmbCentroEstoque.setSelectedItem(cc);
        }
    }

    /**
     * When the financial options fix how titles are settled on return, for purchase or sale by the
     * radio button, that choice is selected and locked. When it is unset or left to the user,
     * credit with advance is suggested and the combo stays editable.
     */
    private void validarTituloBaixaDevolucao() {
        Short tituloBaixaDevolucao;
        if (rdbDevolucaoCompra.isSelected()) {
            tituloBaixaDevolucao = StaticObjects.getOpcaoFinanceira().getTituloBaixaDevolucaoCompra();
        } else {
            tituloBaixaDevolucao = StaticObjects.getOpcaoFinanceira().getTituloBaixaDevolucaoVenda();
        }

        if (ToolMethods.isNotNull(tituloBaixaDevolucao)
                && !ToolMethods.isEquals(tituloBaixaDevolucao, EnumConstOpFinanceirasTitulosBaixasDevolucao.NAO_INFORMADO_USUARIO_SELECIONA_NA_DEVOLUCAO.getEnumId())) {
            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.get(tituloBaixaDevolucao);
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            cmbTituloBaixaDevolucao.setEnabled(false);
        } else {
            EnumConstOpFinanceirasTitulosBaixasDevolucao enu = EnumConstOpFinanceirasTitulosBaixasDevolucao.GERAR_BAIXA_DEVOLUCAO_CREDITO_ANTECIPADO_TITULO_DEVOLVER;
            cmbTituloBaixaDevolucao.setSelectedItem(enu);
            cmbTituloBaixaDevolucao.setEnabled(true);
        }
    }
}
