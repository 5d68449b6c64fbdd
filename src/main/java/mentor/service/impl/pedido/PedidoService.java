/*
 * Service for sales orders (Pedido). Most public methods take a CoreRequestContext, read named
 * attributes from it with casts, and pass them to the order DAO from DAOFactory or to
 * ServicePedidoImpl from the Spring Context. getTotalizadoresQtdItens adds up quantities in memory
 * for each product and for each color grade. salvarPedidoOldAndPedidoNew saves two orders one
 * after the other. Between saves it flushes and clears the shared database session, and for each
 * order it runs stock reservation and purchase-need generation using the settings held in
 * StaticObjects. That method wraps any failure in ExceptionService, while the other methods let
 * their exceptions pass up unchanged.
 */
package mentor.service.impl.pedido;

import com.touchcomp.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.touchcomp.basementor.constants.enums.opcoesfaturamento.EnumConstOpFatTipoReservaEstPedido;
import com.touchcomp.basementor.model.vo.CentroCusto;
import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.GradeCor;
import com.touchcomp.basementor.model.vo.GradeItemPedido;
import com.touchcomp.basementor.model.vo.GrupoDeSituacoes;
import com.touchcomp.basementor.model.vo.ItemPedido;
import com.touchcomp.basementor.model.vo.OpcoesFaturamento;
import com.touchcomp.basementor.model.vo.OpcoesFinanceiras;
import com.touchcomp.basementor.model.vo.Pedido;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.Produto;
import com.touchcomp.basementor.model.vo.RamoAtividade;
import com.touchcomp.basementor.model.vo.Representante;
import com.touchcomp.basementor.model.vo.RotaClientePedido;
import com.touchcomp.basementor.model.vo.SituacaoNecessidadeCompra;
import com.touchcomp.basementor.model.vo.SituacaoPedidos;
import com.touchcomp.basementor.model.vo.Transportador;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;
import com.touchcomp.basementorexceptions.exceptions.ExceptionBase;
import com.touchcomp.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjNotFound;
import com.touchcomp.basementorlogger.TLogger;
import com.touchcomp.basementorservice.service.impl.pedido.ServicePedidoImpl;
import com.touchcomp.basementorspringcontext.Context;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import mentor.dao.DAOFactory;
import mentor.gui.frame.vendas.pedido_1.util.UtilPedido;
import mentor.gui.frame.vendas.tabelaprecobase.exceptions.ProdutoSemTabPrecoException;
import mentor.service.Service;
import mentor.service.StaticObjects;
import mentor.utilities.gradeestnota.exceptions.ProdutoSemGradesException;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionDatabase;
import mentorcore.exceptions.ExceptionModeloFiscalNotFound;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Inherits simpleSave from Service, which salvarPedidoOldAndPedidoNew uses for every save.
 */
public class PedidoService extends Service {

    private static TLogger logger = TLogger.get(PedidoService.class);
    /**
     * Each constant's value equals the name of one method of this class, so an operation can be
     * named by that string; findSituacaoPedidoAtual has no matching constant.
     */
    public static final String FIND_MANUTENCAO_PED = "findManutencaoPed";
    public static final String FIND_MANUTENCAO_PED_ROTA_PEDIDOS = "findManutencaoPedRotaPedidos";
    public static final String GET_QTD_PRODUTO_PEDIDO = "getQtdProdutoPedido";
    public static final String FIND_ULT_PRECO_VENDA_PRODUTO = "findUltPrecoVendaProduto";
    public static final String FIND_ULT_PRECO_VENDA_PROD_CLIENTE = "findUltPrecoVendaProdCliente";
    public static final String FIND_PEDIDO_BLOQUEADOS = "findPedidoBloqueados";
    public static final String QTDE_ITENS_PED_NAO_FATURADO = "qtdeItensPedidosNaoFaturados";
    public static final String QTDE_ITENS_PED_NAO_TRANSFORMADOS_EM_NOTAS_OU_CUPONS = "qtdeItensPedidosNaoTransformadosEmCuponsOuNotasFiscais";
    public static final String FIND_VALORES_PREV_GR_SIT_PED = "findValoresPrevGrSitPed";
    public static final String FIND_PEDIDO_COMISSAO = "findPedidoComissao";
    public static final String ATUALIZAR_SITUACAO_PEDIDO = "atualizarSituacaoPedido";
    public static final String GET_TOTALIZADORES_QTD_ITENS = "getTotalizadoresQtdItens";
    public static final String FIND_TOTAL_PEDIDOS_POR_GRUPO_SITUACAO = "findTotalPedidosPorGrupoSituacao";
    public static final String REPROCESSAR_PEDIDOS_ESPECIAIS = "reprocessarPedidosEspeciais";
    public static final String SALVAR_PEDIDO_OLD_AND_PEDIDO_NEW = "salvarPedidoOldAndPedidoNew";
    public static final String GERAR_NR_SEQUENCIAL_PEDIDO_FILHO_FROM_PEDIDO_PAI = "gerarNrSequencialPedidoFilhoFromPedidoPai";

    /**
     * A missing attribute becomes null and is passed to the DAO as null, while a value of the
     * wrong type throws ClassCastException at the cast; here "tipoData" must be a Short, unlike in
     * findValoresPrevGrSitPed where it is an Integer.
     */
    public Object findManutencaoPed(CoreRequestContext request) {
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        SituacaoPedidos situacaoPedido = (SituacaoPedidos) request.getAttribute("situacaoPedido");
        Representante representante = (Representante) request.getAttribute("representante");
        Short tipoData = (Short) request.getAttribute("tipoData");
        Short filtrarData = (Short) request.getAttribute("filtrarData");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        Transportador transportadorInicial = (Transportador) request.getAttribute("transportadorInicial");
        Transportador transportadorFinal = (Transportador) request.getAttribute("transportadorFinal");
        RamoAtividade ramoAtividadeInicial = (RamoAtividade) request.getAttribute("ramoAtividadeInicial");
        RamoAtividade ramoAtividadeFinal = (RamoAtividade) request.getAttribute("ramoAtividadeFinal");
        Long idPedidoCodBarras = (Long) request.getAttribute("idPedidoCodBarras");
        
        // The DAO takes its arguments in a different order from how they are read: representante
        // comes after empresa and filtrarData after representante, so keep this order if either
        // signature changes.
        return DAOFactory.getInstance().getPedidoDAO().findManutencaoPed(dataInicial,
                dataFinal, situacaoPedido, tipoData, empresa, representante, filtrarData, transportadorInicial, 
                transportadorFinal, ramoAtividadeInicial, ramoAtividadeFinal, idPedidoCodBarras);
    }
    
    /**
     * Route-based variant of findManutencaoPed: it reads no dates, situation or company and
     * filters by RotaClientePedido together with the same representative, carrier, activity-branch
     * and barcode-id filters.
     */
    public Object findManutencaoPedRotaPedidos( CoreRequestContext request ) {
        
        RotaClientePedido rota = (RotaClientePedido) request.getAttribute("rota");
        Representante representante = (Representante) request.getAttribute("representante");
        Transportador transportadorInicial = (Transportador) request.getAttribute("transportadorInicial");
        Transportador transportadorFinal = (Transportador) request.getAttribute("transportadorFinal");
        RamoAtividade ramoAtividadeInicial = (RamoAtividade) request.getAttribute("ramoAtividadeInicial");
        RamoAtividade ramoAtividadeFinal = (RamoAtividade) request.getAttribute("ramoAtividadeFinal");
        Long idPedidoCodBarras = (Long) request.getAttribute("idPedidoCodBarras");
        
        return DAOFactory.getInstance().getPedidoDAO().findManutencaoPedRota(rota, representante, transportadorInicial, transportadorFinal, ramoAtividadeInicial, ramoAtividadeFinal, idPedidoCodBarras);
    }

    /**
     * Reads the "pedido" and "produto" attributes and returns whatever the DAO reports for that
     * pair.
     */
    public Object getQtdProdutoPedido(CoreRequestContext request) {
        Pedido pedido = (Pedido) request.getAttribute("pedido");
        Produto produto = (Produto) request.getAttribute("produto");

        return DAOFactory.getInstance().getPedidoDAO().getQtdProdutoPedido(pedido, produto);
    }
    
    /**
     * Only the product is used, with no client or company, so the result is not restricted to any
     * customer.
     */
    public Object findUltPrecoVendaProduto(CoreRequestContext request) {
        Produto produto = (Produto) request.getAttribute("produto");
        return DAOFactory.getInstance().getPedidoDAO().findUltPrecoVendaProduto(produto);
    }
   
    /**
     * The client's billing unit is read from the "unidadeFatCliente" key, which differs from the
     * local variable name uf.
     */
    public Object findUltPrecoVendaProdCliente(CoreRequestContext request) {
        UnidadeFatCliente uf = (UnidadeFatCliente) request.getAttribute("unidadeFatCliente");
        Produto prod = (Produto) request.getAttribute("produto");
        return DAOFactory.getInstance().getPedidoDAO().findUltPrecoVendaProdCliente(uf, prod);
    }

    /**
     * Passes the order straight to findSitPedidosOld without a local variable; a DAO failure
     * surfaces as ExceptionDatabase.
     */
    public Object findSituacaoPedidoAtual(CoreRequestContext request) throws ExceptionDatabase {
        return DAOFactory.getInstance().getPedidoDAO().findSitPedidosOld((Pedido) request.getAttribute("pedido"));
    }
    
    public Object findPedidoBloqueados(CoreRequestContext request) {
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        Long idClienteInicial = (Long) request.getAttribute("idClienteInicial");
        Long idClienteFinal = (Long) request.getAttribute("idClienteFinal");
        Double valorMaxLibPedido = (Double) request.getAttribute("valorMaxLibPedido");
        // The attribute key is "filtrarCliente" while the variable is filtraCliente; callers must
        // use the key as written.
        Short filtraCliente = (Short) request.getAttribute("filtrarCliente");
        Short filtraData = (Short) request.getAttribute("filtrarData");
        Short exibirCancelados = (Short) request.getAttribute("exibirCancelados");
        Short filtrarGrupoSituacao = (Short) request.getAttribute("filtrarGrupoSituacao");
        // The group is read from the key "grupoSituacao", whereas findTotalPedidosPorGrupoSituacao
        // reads "grupoSituacoes".
        GrupoDeSituacoes grupoDeSituaoes = (GrupoDeSituacoes) request.getAttribute("grupoSituacao");
        Short filtrarRamoAtividade = (Short) request.getAttribute("filtrarRamoAtividade");
        Long idRamoAtividadeInicial = (Long) request.getAttribute("idRamoAtividadeInicial");
        Long idRamoAtividadeFinal = (Long) request.getAttribute("idRamoAtividadeFinal");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        
        // The DAO expects each filter flag right before the values it controls (filtraData before
        // the dates, filtraCliente before the client ids), so the order here matters.
        return DAOFactory.getInstance().getPedidoDAO().findPedidoBloqueados(filtraData, dataInicial, dataFinal, filtraCliente, 
                idClienteInicial, idClienteFinal, valorMaxLibPedido, exibirCancelados, empresa, filtrarGrupoSituacao, grupoDeSituaoes,
                filtrarRamoAtividade, idRamoAtividadeInicial, idRamoAtividadeFinal);
    }
    
    /**
     * Both product and color grade are passed on, so the DAO can count per grade; the result comes
     * back as a boxed Double.
     */
    public Double qtdeItensPedidosNaoFaturados(CoreRequestContext request) throws ExceptionDatabase {
        Produto produto = (Produto) request.getAttribute("produto");
        GradeCor gradeCor = (GradeCor) request.getAttribute("gradeCor");
        
        return DAOFactory.getInstance().getPedidoDAO().qtdeItensPedidosNaoFaturados(produto, gradeCor);
    }
    
    /**
     * Filters by product and company rather than by grade.
     */
    public Double qtdeItensPedidosNaoTransformadosEmCuponsOuNotasFiscais(CoreRequestContext request) throws ExceptionDatabase {
        Produto produto = (Produto) request.getAttribute("produto");
        Empresa empresa = (Empresa) request.getAttribute("empresa");
        
        return DAOFactory.getInstance().getPedidoDAO().qtdeItensPedidosNaoTransformadosEmCuponsOuNotasFiscais(produto, empresa);
    }
    
    /**
     * The raw List casts are unchecked: the DAO receives the lists as List<Long>, so any other
     * element type only fails later when an element is used as a Long.
     */
    public Double findValoresPrevGrSitPed(CoreRequestContext request) {
        Date dataInicial = (Date) request.getAttribute("dataInicial");
        Date dataFinal = (Date) request.getAttribute("dataFinal");
        Long id = (Long) request.getAttribute("id");
        Integer tipoData = (Integer) request.getAttribute("tipoData");
        List<Long> listEmpresa = (List) request.getAttribute("listEmpresa");
        List<Long> listRamoAtividade = (List) request.getAttribute("listRamoAtividade");
        
        return DAOFactory.getInstance().getPedidoDAO().findValoresPrevGrSitPed(dataInicial, dataFinal, tipoData, id, listEmpresa, listRamoAtividade);
    }

    /**
     * Takes a Long note number and returns the Integer the DAO finds.
     */
    public Integer findPedidoComissao(CoreRequestContext request) {
        Long numeroNota = (Long) request.getAttribute("numeroNota");
        return DAOFactory.getInstance().getPedidoDAO().findPedidoComissao(numeroNota);
    }
    
    /**
     * Overload that works directly on entities; the request-based overload below delegates to it.
     */
    public void atualizarSituacaoPedido(Pedido p, SituacaoPedidos sit){
        DAOFactory.getInstance().getDAOPedido().atualizarSituacaoPedido(p, sit);
    }

    /**
     * The situation is read from the key "sitPedido", not "situacaoPedido" as in the query
     * methods.
     */
    public void atualizarSituacaoPedido(CoreRequestContext cq){
        Pedido p = (Pedido) cq.getAttribute("pedido");
        SituacaoPedidos sit = (SituacaoPedidos) cq.getAttribute("sitPedido");
        
        atualizarSituacaoPedido(p, sit);
    }
    
    /**
     * Builds a map keyed by Produto whose value is a map with "quantidade" (a Double total) and
     * "grades" (a map from GradeCor to a Double total), with every quantity multiplied by the
     * item's fatorConversao; grouping relies on Produto and GradeCor equality, and a null order,
     * item list or quantity throws NullPointerException.
     */
    public HashMap getTotalizadoresQtdItens(CoreRequestContext r){
        Pedido p = (Pedido) r.getAttribute("pedido");
        HashMap h = new HashMap();
        // Example: item 1 has quantidadeTotal 10, factor 2 and grades A=4, B=6; item 2 is the same
        // product with quantidadeTotal 5, factor 1 and grade A=5; the result is quantidade 25,
        // A=13, B=12.
        for (ItemPedido i: p.getItemPedido()){
            HashMap valores = (HashMap)h.get(i.getProduto());
            if (valores==null){
                valores = new HashMap();
                valores.put("quantidade", 0d);
                valores.put("grades", new HashMap());
                h.put(i.getProduto(), valores);
            }
            // The grades map is taken from the same per-product entry, so later items of the same
            // product keep adding to it.
            HashMap gradesProduto = (HashMap)valores.get("grades");
            // The item total is converted on its own, not summed from its grades, so "quantidade"
            // need not equal the sum of the grade totals if an item's grades do not add up to its
            // quantidadeTotal.
            valores.put("quantidade", (Double)valores.get("quantidade")+(i.getQuantidadeTotal()*i.getFatorConversao())); 
            for (GradeItemPedido g: i.getGradeItemPedido()){
                // The first time a GradeCor appears it starts at the grade's own converted quantity,
                // and after that it accumulates. Each grade of an item gets only its own quantity
                // times the item's fatorConversao.
                if (gradesProduto.get(g.getGradeCor())==null){
                    gradesProduto.put(g.getGradeCor(), (g.getQuantidade()*i.getFatorConversao()));
                } else {
                    gradesProduto.put(g.getGradeCor(), ((Double)gradesProduto.get(g.getGradeCor()))+(g.getQuantidade()*i.getFatorConversao())); 
                }
            }
        }
        // An order with no items returns an empty map.
        return h;
    }

    /**
     * Only the person's identifier is passed to ServicePedidoImpl; a missing "pessoa" attribute
     * makes getIdentificador throw NullPointerException.
     */
    public Double findTotalPedidosPorGrupoSituacao(CoreRequestContext request) {
        GrupoDeSituacoes grupo = (GrupoDeSituacoes) request.getAttribute("grupoSituacoes");
        Pessoa p = (Pessoa) request.getAttribute("pessoa");

        // The Spring-managed ServicePedidoImpl is looked up on each call rather than kept in a
        // field.
        ServicePedidoImpl servicePedido = (ServicePedidoImpl) Context.get(ServicePedidoImpl.class);
        return servicePedido.findTotalPedidosPorGrupoSituacao(grupo, p.getIdentificador());
    }

    /**
     * Every call uses a new UtilReprocessamentoPedidoEspeciais, and its checked exceptions reach
     * the caller unwrapped, unlike in salvarPedidoOldAndPedidoNew.
     */
    public Object reprocessarPedidosEspeciais(CoreRequestContext request) throws ExceptionService, ProdutoSemTabPrecoException, ProdutoSemGradesException, ExceptionModeloFiscalNotFound, ExceptionBase, ExceptionDatabase, ExceptionObjNotFound {
        Pedido p = (Pedido) request.getAttribute("pedido");
        OpcoesFaturamento opFat = (OpcoesFaturamento) request.getAttribute("opcoesFaturamento");
        OpcoesFinanceiras opFin = (OpcoesFinanceiras) request.getAttribute("opcoesFinanceiras");

        return new UtilReprocessamentoPedidoEspeciais().reprocessarPedido(p, opFat, opFin);
    }

    /**
     * Returns a HashMap holding the saved pedidoNew and pedidoOld; the new order is fully
     * processed before the old one, and each order is saved twice, once before and once after its
     * reservation and purchase-need step.
     */
    public Object salvarPedidoOldAndPedidoNew (CoreRequestContext request) throws ExceptionService {
        try {
            Pedido pedidoNew = (Pedido) request.getAttribute("pedidoNew");
            Pedido pedidoOld = (Pedido) request.getAttribute("pedidoOld");

            // Planned quantities of both orders are updated before any save, so both saves already
            // carry the recalculated values.
            new UtilPedido().atualizarQtdePlanejadas(pedidoNew);
            new UtilPedido().atualizarQtdePlanejadas(pedidoOld);

            // The new order's transfer collection is emptied in place before the first save, so it
            // is saved with no transfers.
            pedidoNew.getTransferencias().clear();
            pedidoNew = (Pedido) simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedidoNew);
            // Flush writes the pending changes, and clear detaches every loaded entity;
            // reservarGerarNecCompra then works from state already written, and earlier references
            // to entities become detached.
            CoreBdUtil.getInstance().getSession().flush();
            CoreBdUtil.getInstance().getSession().clear();

            SituacaoNecessidadeCompra sitNec = null;
            CentroCusto cc = null;
            // If there are no purchasing options, both sitNec and cc stay null and are passed to
            // the reservation as null.
            if (StaticObjects.getOpcoesCompraSuprimentos() != null) {
                sitNec = StaticObjects.getOpcoesCompraSuprimentos().getSituacaoNecessidadeCadastro();
                cc = StaticObjects.getOpcoesCompraSuprimentos().getCentroCustoNecessidadeCompra();
            }

            // One ServicePedidoImpl instance serves both orders.
            ServicePedidoImpl service = (ServicePedidoImpl) Context.get(ServicePedidoImpl.class);
            // The create-purchase-need flag, situation, stock center and reservation type all come
            // from StaticObjects.getOpcoesFaturamento(); if those options are null, the
            // NullPointerException is wrapped by the catch below.
            service.reservarGerarNecCompra(pedidoNew,
                    EnumConstantsMentorSimNao.get(StaticObjects.getOpcoesFaturamento().getCriarNecessidadeCompra()),
                    StaticObjects.getOpcoesFaturamento().getSituacaoPedidosNecessidade(),
                    StaticObjects.getUsuario(), cc, sitNec,
                    StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva(), EnumConstOpFatTipoReservaEstPedido.get(StaticObjects.getOpcoesFaturamento().getTipoReservaEstoquePedido()));
            
            // Saving again keeps whatever reservarGerarNecCompra changed on the new order.
            pedidoNew = (Pedido) simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedidoNew);

            // The old order goes through the same steps: its transfers are cleared, it is saved,
            // and the session is flushed and cleared.
            pedidoOld.getTransferencias().clear();
            pedidoOld = (Pedido) simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedidoOld);
            CoreBdUtil.getInstance().getSession().flush();
            CoreBdUtil.getInstance().getSession().clear();

            // Takes the same arguments as the call for the new order, so both orders are reserved
            // under identical settings.
            service.reservarGerarNecCompra(pedidoOld,
                    EnumConstantsMentorSimNao.get(StaticObjects.getOpcoesFaturamento().getCriarNecessidadeCompra()),
                    StaticObjects.getOpcoesFaturamento().getSituacaoPedidosNecessidade(),
                    StaticObjects.getUsuario(), cc, sitNec,
                    StaticObjects.getOpcoesFaturamento().getCentroEstoqueReserva(), EnumConstOpFatTipoReservaEstPedido.get(StaticObjects.getOpcoesFaturamento().getTipoReservaEstoquePedido()));
            
            // Second save of the old order, keeping the changes made by its reservation step.
            pedidoOld = (Pedido) simpleSave(DAOFactory.getInstance().getPedidoDAO(), pedidoOld);

            // The map keys match the request attribute names, so the caller reads the saved
            // objects back under the names it sent.
            HashMap h = new HashMap();
            h.put("pedidoNew", pedidoNew);
            h.put("pedidoOld", pedidoOld);

            return h;
        } catch (Exception ex){
            throw new ExceptionService(ex.getMessage(), ex);
        }
    }

    /**
     * Only "pedidoPai" is read; the DAO derives the child order's sequence number from it.
     */
    public Object gerarNrSequencialPedidoFilhoFromPedidoPai(CoreRequestContext request) throws ExceptionService {
        Pedido pedidoPai = (Pedido) request.getAttribute("pedidoPai");

        return DAOFactory.getInstance().getPedidoDAO().gerarNrSequencialPedidoFilhoFromPedidoPai(pedidoPai);
    }
}
