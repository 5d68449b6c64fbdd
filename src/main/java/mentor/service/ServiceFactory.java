/*
 * Static lookup table from getter to service key, delegated to ServiceResolver on every call; this
 * class keeps no state of its own. Two naming styles sit side by side, getXxxService and
 * getServiceXxx. Some pairs of getters reach the same key, while others that look alike reach
 * different keys, so check the key string, not the method name, when adding or renaming a getter.
 * A few getters also pass a fully qualified class name as a second argument.
 */
package mentor.service;

import mentorcore.service.CoreService;
import mentorcore.service.ServiceResolver;

/**
 * The application services: getServiceXxx()/getXxxService() answers the single instance of the
 * service class found for Xxx by ServiceResolver; callers run its methods with execute(request, "name").
 */
public class ServiceFactory {

    public static CoreService getAberturaPeriodoService() {
        // The key is the bare name without a Service prefix or suffix. The resolver is asked on
        // each call and nothing is held here, so callers may call the getter repeatedly.
        return ServiceResolver.get("AberturaPeriodo");
    }

    public static CoreService getBaixaTituloService() {
        // The key is 'GrupoDeBaixa' with a class from the grupodebaixa package. This is not the
        // 'BaixaTitulo' service that getServiceBaixaTitulo answers, despite the similar method
        // names.
        return ServiceResolver.get("GrupoDeBaixa", "mentor.service.impl.grupodebaixa.ServiceGrupoDeBaixa");
    }

    public static CoreService getBorderoTitulosService() {
        return ServiceResolver.get("BorderoTitulos");
    }

    public static CoreService getCteService() {
        return ServiceResolver.get("Cte");
    }

    public static CoreService getEventoService() {
        return ServiceResolver.get("Evento");
    }

    public static CoreService getFornecedorService() {
        return ServiceResolver.get("Fornecedor");
    }

    public static CoreService getGradeItemOrdemCompraService() {
        return ServiceResolver.get("GradeItemOrdemCompra");
    }

    public static CoreService getItemDiasGozoFeriasService() {
        return ServiceResolver.get("ItemDiasGozoFerias");
    }

    public static CoreService getItemProdNFCteService() {
        return ServiceResolver.get("ItemProdNFCte");
    }

    public static CoreService getLoginService() {
        return ServiceResolver.get("Login");
    }

    public static CoreService getMenuService() {
        return ServiceResolver.get("Menu");
    }

    public static CoreService getNotaFiscalTerceirosService() {
        return ServiceResolver.get("NotaFiscalTerceiros");
    }

    public static CoreService getOrdemCompraService() {
        return ServiceResolver.get("OrdemCompra");
    }

    public static CoreService getOrdemServicoProdLinhaProdService() {
        return ServiceResolver.get("OrdemServicoProdLinhaProd");
    }

    public static CoreService getOrdemServicoProdSobEncService() {
        return ServiceResolver.get("OrdemServicoProdSobEnc");
    }

    /**
     * Uses the same key 'Pedido' as getServicePedido, so both getters reach the same service.
     */
    public static CoreService getPedidoService() {
        return ServiceResolver.get("Pedido");
    }

    public static CoreService getPeriodoAqFeriasColabService() {
        return ServiceResolver.get("PeriodoAqFeriasColab");
    }

    public static CoreService getPessoaService() {
        return ServiceResolver.get("Pessoa");
    }

    public static CoreService getProdutoService() {
        return ServiceResolver.get("Produto");
    }

    public static CoreService getRelPessoaContatoService() {
        return ServiceResolver.get("RelPessoaContato");
    }

    public static CoreService getServiceAno13Salario() {
        return ServiceResolver.get("Ano13Salario");
    }

    public static CoreService getServiceApuracaoComissaoRep() {
        return ServiceResolver.get("ApuracaoComissaoRep");
    }

    public static CoreService getServiceBaixaTitulo() {
        // The key 'BaixaTitulo' has its own named class and is distinct from getBaixaTituloService
        // above.
        return ServiceResolver.get("BaixaTitulo", "mentor.service.impl.baixatitulo.ServiceBaixaTitulo");
    }

    public static CoreService getServiceCalculoInssEmpresa() {
        return ServiceResolver.get("CalculoInssEmpresa");
    }

    public static CoreService getServiceConsultaNFeDest() {
        return ServiceResolver.get("ConsultaNFeDest");
    }

    public static CoreService getServiceControleSolicitacaoServico() {
        return ServiceResolver.get("ControleSolicitacaoServico");
    }

    public static CoreService getServiceEmbalagemProducaoOS() {
        return ServiceResolver.get("EmbalagemProducaoOS");
    }

    public static CoreService getServiceFeriasColaborador() {
        return ServiceResolver.get("FeriasColaborador");
    }

    public static CoreService getServiceGeracaoFaturamento() {
        return ServiceResolver.get("GeracaoFaturamento");
    }

    public static CoreService getServiceGradeFormulaProduto() {
        return ServiceResolver.get("GradeFormulaProduto");
    }

    public static CoreService getServiceGradeItemNotaTerceiros() {
        return ServiceResolver.get("GradeItemNotaTerceiros");
    }

    public static CoreService getServiceIncidenciaIcms() {
        return ServiceResolver.get("IncidenciaIcms");
    }

    public static CoreService getServiceNFSE() {
        return ServiceResolver.get("NFSE");
    }

    public static CoreService getServiceNotaFiscalPropria() {
        return ServiceResolver.get("NotaFiscalPropria");
    }

    public static CoreService getServiceOrdemServico() {
        return ServiceResolver.get("OrdemServico");
    }

    /**
     * Duplicates getPedidoService; both pass the key 'Pedido'.
     */
    public static CoreService getServicePedido() {
        return ServiceResolver.get("Pedido");
    }

    public static CoreService getServicePeriodoEmissaoCTe() {
        return ServiceResolver.get("PeriodoEmissaoCTe");
    }

    public static CoreService getServicePeriodoProducao() {
        return ServiceResolver.get("PeriodoProducao");
    }

    public static CoreService getServicePlanejamentoProducaoSobEnc() {
        return ServiceResolver.get("PlanejamentoProducaoSobEnc");
    }

    public static CoreService getServicePrevisaoImpostosNCMNBM() {
        return ServiceResolver.get("PrevisaoImpostosNCMNBM");
    }

    public static CoreService getServiceRecisao() {
        return ServiceResolver.get("Recisao");
    }

    /**
     * 'RecisaoNova' is a separate key from 'Recisao', so the two getters reach different services.
     */
    public static CoreService getServiceRecisaoNova() {
        return ServiceResolver.get("RecisaoNova");
    }

    public static CoreService getServiceSefazNFe() {
        return ServiceResolver.get("SefazNFe");
    }

    public static CoreService getServiceTitulo() {
        // The key is 'Titulo'; getTituloService below uses the different key 'TituloService'
        // together with a named class.
        return ServiceResolver.get("Titulo");
    }

    public static CoreService getTabelaINSSService() {
        return ServiceResolver.get("TabelaINSS");
    }

    public static CoreService getTabelaIRRFService() {
        return ServiceResolver.get("TabelaIRRF");
    }

    public static CoreService getTipoCalculoService() {
        return ServiceResolver.get("TipoCalculo");
    }

    public static CoreService getTituloService() {
        // Its key is the only one here ending in 'Service', and its class sits directly in
        // mentor.service.impl rather than in a subpackage.
        return ServiceResolver.get("TituloService", "mentor.service.impl.TituloService");
    }

    public static CoreService getVersaoNFeService() {
        return ServiceResolver.get("VersaoNFe");
    }
}
