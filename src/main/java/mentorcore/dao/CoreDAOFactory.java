/*
 * Hands out the data-access object for each entity, delegating every lookup to DAOResolver. Most
 * getters pass an entity class's simple name to DAOResolver.get. On first use, that call builds a
 * generic BaseDAO bound to the class, and it returns the same cached object afterwards. The few
 * getters that need extra queries pass a key and a constructor to DAOResolver.getSpecific instead.
 * The factory keeps no state besides its singleton, so every instance and thread shares
 * DAOResolver's one static cache, and no call order is required; an unresolvable entity name
 * surfaces as an ExceptionDatabase thrown from the getter.
 */
package mentorcore.dao;

import mentor.dao.BaseDAO;
import mentor.dao.DAOPedido;
import mentorcore.dao.impl.DAOTomadorPrestadorRps;

/**
 * The DAO of each entity: getDAOXxx() answers the DAO of entity Xxx (see DAOFactory).
 */
public class CoreDAOFactory {

    /**
     * Created lazily by getInstance; the class declares no constructor, so new CoreDAOFactory()
     * also works and behaves the same, because all DAO state lives in DAOResolver.
     */
    private static CoreDAOFactory instance;

    /**
     * Synchronized so that two threads calling for the first time at once cannot each create an
     * instance; later calls take the lock but only read the field.
     */
    public static synchronized CoreDAOFactory getInstance() {
        if (instance == null) {
            instance = new CoreDAOFactory();
        }
        return instance;
    }

    public BaseDAO getDAOAjusteEstoque() {
        // On the first call the resolver loads the class AjusteEstoque from the entity package,
        // wraps it in a new BaseDAO and caches it under the key AjusteEstoque; every later call
        // returns that same object.
        return DAOResolver.get("AjusteEstoque");
    }

    public BaseDAO getDAOApuracaoAnaliseLeite() {
        return DAOResolver.get("ApuracaoAnaliseLeite");
    }

    public BaseDAO getDAOApuracaoCSLLIRPJ() {
        // A name with capitals like CSLLIRPJ is first tried exactly as written; if no class has
        // that exact spelling, the resolver falls back to a case-insensitive match over all entity
        // classes.
        return DAOResolver.get("ApuracaoCSLLIRPJ");
    }

    public BaseDAO getDAOApuracaoCSLLPresumido() {
        return DAOResolver.get("ApuracaoCSLLPresumido");
    }

    public BaseDAO getDAOApuracaoIRPJPresumido() {
        return DAOResolver.get("ApuracaoIRPJPresumido");
    }

    public BaseDAO getDAOApuracaoLocacaoContrato() {
        return DAOResolver.get("ApuracaoLocacaoContrato");
    }

    public BaseDAO getDAOApuracaoValoresCooperados() {
        return DAOResolver.get("ApuracaoValoresCooperados");
    }

    public BaseDAO getDAOApuracidadeEstoque() {
        return DAOResolver.get("ApuracidadeEstoque");
    }

    public BaseDAO getDAOArquivoRetornoCnab() {
        return DAOResolver.get("ArquivoRetornoCnab");
    }

    public BaseDAO getDAOAvisoFavorecido() {
        return DAOResolver.get("AvisoFavorecido");
    }

    public BaseDAO getDAOBoletoTitulo() {
        return DAOResolver.get("BoletoTitulo");
    }

    public BaseDAO getDAOBorderoPagamento() {
        return DAOResolver.get("BorderoPagamento");
    }

    public BaseDAO getDAOCNAE() {
        // If no entity is named exactly CNAE, the lower-case key cnae is looked up in the map of
        // all entity classes, which is built once on the first such miss.
        return DAOResolver.get("CNAE");
    }

    public BaseDAO getDAOCadastroNacionalObra() {
        return DAOResolver.get("CadastroNacionalObra");
    }

    public BaseDAO getDAOCancAntecTitulos() {
        return DAOResolver.get("CancAntecTitulos");
    }

    public BaseDAO getDAOCarteiraCobranca() {
        return DAOResolver.get("CarteiraCobranca");
    }

    public BaseDAO getDAOCentroEstoque() {
        return DAOResolver.get("CentroEstoque");
    }

    public BaseDAO getDAOCest() {
        return DAOResolver.get("Cest");
    }

    public BaseDAO getDAOCfop() {
        return DAOResolver.get("Cfop");
    }

    public DAOCidade getDAOCidade() {
        // Goes through getSpecific so the caller gets a DAOCidade with findCidadeCodMunicipio,
        // cached under #getDAOCidade. The cast holds because only this method uses that key and
        // its supplier always builds a DAOCidade.
        return (DAOCidade) DAOResolver.getSpecific("getDAOCidade", DAOCidade::new);
    }

    public BaseDAO getDAOClasseEnquadramentoIPI() {
        return DAOResolver.get("ClasseEnquadramentoIPI");
    }

    public BaseDAO getDAOClassificacaoEventoFolha() {
        return DAOResolver.get("ClassificacaoEventoFolha");
    }

    public BaseDAO getDAOClassificacaoEvtOsPCP() {
        return DAOResolver.get("ClassificacaoEvtOsPCP");
    }

    public BaseDAO getDAOCliente() {
        // Two threads asking at once get the same object: ConcurrentHashMap.computeIfAbsent runs
        // the creating function at most once per key while the other caller waits.
        return DAOResolver.get("Cliente");
    }

    public BaseDAO getDAOCodigoTributacaoDia() {
        return DAOResolver.get("CodigoTributacaoDia");
    }

    public BaseDAO getDAOColaborador() {
        return DAOResolver.get("Colaborador");
    }

    public BaseDAO getDAOCondicoesPagamento() {
        return DAOResolver.get("CondicoesPagamento");
    }

    public BaseDAO getDAOConferenciaNFTerceiros() {
        return DAOResolver.get("ConferenciaNFTerceiros");
    }

    public BaseDAO getDAOConfiguracaoCertificado() {
        return DAOResolver.get("ConfiguracaoCertificado");
    }

    public BaseDAO getDAOConfiguracaoCertificadoEmp() {
        return DAOResolver.get("ConfiguracaoCertificadoEmp");
    }

    public BaseDAO getDAOConfiguracaoCnab() {
        return DAOResolver.get("ConfiguracaoCnab");
    }

    public BaseDAO getDAOConjuntoTransportador() {
        return DAOResolver.get("ConjuntoTransportador");
    }

    public BaseDAO getDAOCotacaoMoeda() {
        return DAOResolver.get("CotacaoMoeda");
    }

    public BaseDAO getDAOEmissaoAvisoTrabalhado() {
        return DAOResolver.get("EmissaoAvisoTrabalhado");
    }

    public BaseDAO getDAOEmpresa() {
        // If the class cannot be resolved, ExceptionDatabase propagates and ConcurrentHashMap
        // stores nothing, so every later call repeats the lookup and fails again.
        return DAOResolver.get("Empresa");
    }

    public BaseDAO getDAOEquipamento() {
        return DAOResolver.get("Equipamento");
    }

    public BaseDAO getDAOEsocIndicativoPensao() {
        return DAOResolver.get("EsocIndicativoPensao");
    }

    public BaseDAO getDAOEsocRubricaContribuicaoSindical() {
        return DAOResolver.get("EsocRubricaContribuicaoSindical");
    }

    public BaseDAO getDAOEsocRubricaFgts() {
        return DAOResolver.get("EsocRubricaFgts");
    }

    public BaseDAO getDAOEsocRubricaIrrf() {
        return DAOResolver.get("EsocRubricaIrrf");
    }

    public BaseDAO getDAOEsocRubricaPrevidencia() {
        return DAOResolver.get("EsocRubricaPrevidencia");
    }

    public BaseDAO getDAOEsocRubricasFolhaPagamento() {
        return DAOResolver.get("EsocRubricasFolhaPagamento");
    }

    public BaseDAO getDAOEsocTipoRubrica() {
        return DAOResolver.get("EsocTipoRubrica");
    }

    public BaseDAO getDAOEvento() {
        return DAOResolver.get("Evento");
    }

    public BaseDAO getDAOEventoOSProdLinMult() {
        return DAOResolver.get("EventoOSProdLinMult");
    }

    public BaseDAO getDAOFabricante() {
        return DAOResolver.get("Fabricante");
    }

    public BaseDAO getDAOFinalidadeTransferenciaDoc() {
        return DAOResolver.get("FinalidadeTransferenciaDoc");
    }

    public BaseDAO getDAOFinalidadeTransferenciaTed() {
        return DAOResolver.get("FinalidadeTransferenciaTed");
    }

    public BaseDAO getDAOFormaLancamentoCnabPagamento() {
        return DAOResolver.get("FormaLancamentoCnabPagamento");
    }

    public BaseDAO getDAOFormatoGeracaoBI() {
        return DAOResolver.get("FormatoGeracaoBI");
    }

    public BaseDAO getDAOFornecedor() {
        return DAOResolver.get("Fornecedor");
    }

    public BaseDAO getDAOGeracaoBoletoEnvioMassa() {
        return DAOResolver.get("GeracaoBoletoEnvioMassa");
    }

    public BaseDAO getDAOGradeCor() {
        return DAOResolver.get("GradeCor");
    }

    public BaseDAO getDAOGradeFormulaProduto() {
        return DAOResolver.get("GradeFormulaProduto");
    }

    public BaseDAO getDAOGrupoDeBaixaTitulo() {
        // The key is GrupoDeBaixa, not the method's own suffix; the class is resolved from this
        // string, so editing the string changes which entity the returned DAO is bound to.
        return DAOResolver.get("GrupoDeBaixa");
    }

    public BaseDAO getDAOGrupoFuncoesProdutivas() {
        return DAOResolver.get("GrupoFuncoesProdutivas");
    }

    public BaseDAO getDAOGrupoUsuariosMobile() {
        return DAOResolver.get("GrupoUsuariosMobile");
    }

    public BaseDAO getDAOIncidenciaIcms() {
        return DAOResolver.get("IncidenciaIcms");
    }

    public BaseDAO getDAOIncidenciaIpi() {
        return DAOResolver.get("IncidenciaIpi");
    }

    public BaseDAO getDAOIncidenciaPisCofins() {
        return DAOResolver.get("IncidenciaPisCofins");
    }

    public BaseDAO getDAOInfAdicionalProdInf() {
        return DAOResolver.get("InfAdicionalProdInf");
    }

    public BaseDAO getDAOItemLiberacaoTitulo() {
        return DAOResolver.get("ItemLiberacaoTitulo");
    }

    public BaseDAO getDAOItemRetornoCnab() {
        return DAOResolver.get("ItemRetornoCnab");
    }

    public BaseDAO getDAOItemServicoRPS() {
        return DAOResolver.get("ItemServicoRPS");
    }

    public BaseDAO getDAOKitProdutos() {
        return DAOResolver.get("KitProdutos");
    }

    public BaseDAO getDAOLayoutFolhaPagamento() {
        return DAOResolver.get("LayoutFolhaPagamento");
    }

    public BaseDAO getDAOLiberacaoNFTerceirosFinanceiro() {
        // The three Liberacao keys are distinct, so each yields its own cached DAO.
        return DAOResolver.get("LiberacaoNFTerceirosFinanceiro");
    }

    public BaseDAO getDAOLiberacaoNFTerceirosFiscal() {
        return DAOResolver.get("LiberacaoNFTerceirosFiscal");
    }

    public BaseDAO getDAOLiberacaoNFTerceirosQualidade() {
        return DAOResolver.get("LiberacaoNFTerceirosQualidade");
    }

    public BaseDAO getDAOLiberacaoPedidoPed() {
        return DAOResolver.get("LiberacaoPedidoPed");
    }

    public BaseDAO getDAOLogTitulos() {
        return DAOResolver.get("LogTitulos");
    }

    public BaseDAO getDAOLoteFabricacao() {
        // This generic DAO and the one from getDAOSaldoEstProprio are both bound to LoteFabricacao
        // but are separate objects under separate keys, sharing no instance state.
        return DAOResolver.get("LoteFabricacao");
    }

    public BaseDAO getDAOLoteFaturamentoNFe() {
        return DAOResolver.get("LoteFaturamentoNFe");
    }

    public BaseDAO getDAOManifestoCteInformacoesPagamentoFrete() {
        return DAOResolver.get("ManifestoCteInformacoesPagamentoFrete");
    }

    public BaseDAO getDAOMeioPagamento() {
        return DAOResolver.get("MeioPagamento");
    }

    public BaseDAO getDAOModalidadeIcms() {
        return DAOResolver.get("ModalidadeIcms");
    }

    public BaseDAO getDAOMoeda() {
        return DAOResolver.get("Moeda");
    }

    public BaseDAO getDAOMotivoDesoneracaoIcms() {
        return DAOResolver.get("MotivoDesoneracaoIcms");
    }

    public BaseDAO getDAOMotorista() {
        return DAOResolver.get("Motorista");
    }

    public BaseDAO getDAONFCeControleCaixa() {
        return DAOResolver.get("NFCeControleCaixa");
    }

    public BaseDAO getDAONFCeItem() {
        // Tried first as NFCeItem exactly, then as the lower-case key nfceitem.
        return DAOResolver.get("NFCeItem");
    }

    public BaseDAO getDAONaturezaOperacaoTicketFiscal() {
        return DAOResolver.get("NaturezaOperacaoTicketFiscal");
    }

    public BaseDAO getDAONaturezaReceitaPisCofins() {
        return DAOResolver.get("NaturezaReceitaPisCofins");
    }

    public BaseDAO getDAONcm() {
        return DAOResolver.get("Ncm");
    }

    public BaseDAO getDAONotaFiscalPropria() {
        return DAOResolver.get("NotaFiscalPropria");
    }

    public BaseDAO getDAONotaFiscalTerceiros() {
        return DAOResolver.get("NotaFiscalTerceiros");
    }

    public BaseDAO getDAOObservacaoFaturamento() {
        // The entity resolved is ObsFaturamento, whatever the method is called; callers receive a
        // DAO for the class that this string resolves to.
        return DAOResolver.get("ObsFaturamento");
    }

    public BaseDAO getDAOOpcoesECommerce() {
        return DAOResolver.get("OpcoesECommerce");
    }

    public BaseDAO getDAOParamCodAuxProduto() {
        return DAOResolver.get("ParamCodAuxProduto");
    }

    public DAOPedido getDAOPedido() {
        // DAOPedido comes from mentor.dao; DAOPedido::new runs only when #getDAOPedido is absent
        // from the cache, so normally its constructor runs once per process.
        return (DAOPedido) DAOResolver.getSpecific("getDAOPedido", DAOPedido::new);
    }

    public BaseDAO getDAOPessoa() {
        return DAOResolver.get("Pessoa");
    }

    public BaseDAO getDAOPlanoConta() {
        return DAOResolver.get("PlanoConta");
    }

    public BaseDAO getDAOPreCotacaoVendas() {
        return DAOResolver.get("PreCotacaoVendas");
    }

    public BaseDAO getDAOPreFaturamentoNF() {
        return DAOResolver.get("PreFaturamentoNF");
    }

    public BaseDAO getDAOProduto() {
        return DAOResolver.get("Produto");
    }

    public BaseDAO getDAOProdutoAliquotaUF() {
        // ProdutoAliquotaUF and ProdutoAliquotaUFCST are separate keys even though one prefixes
        // the other, so each has its own DAO.
        return DAOResolver.get("ProdutoAliquotaUF");
    }

    public BaseDAO getDAOProdutoAliquotaUFCST() {
        return DAOResolver.get("ProdutoAliquotaUFCST");
    }

    public BaseDAO getDAOProdutoTipoCompra() {
        return DAOResolver.get("ProdutoTipoCompra");
    }

    public BaseDAO getDAOProdutosSimilares() {
        return DAOResolver.get("ProdutosSimilares");
    }

    public BaseDAO getDAOProjetoPCP() {
        return DAOResolver.get("ProjetoPCP");
    }

    public BaseDAO getDAOPropCertificadoConexao() {
        return DAOResolver.get("PropCertificadoConexao");
    }

    public BaseDAO getDAORamoAtividade() {
        return DAOResolver.get("RamoAtividade");
    }

    public BaseDAO getDAOReinfNaturezaRendimento() {
        return DAOResolver.get("ReinfNaturezaRendimento");
    }

    public BaseDAO getDAOReinfTipoServico() {
        return DAOResolver.get("ReinfTipoServico");
    }

    public BaseDAO getDAORelacionamentoPessoaGC() {
        return DAOResolver.get("RelacionamentoPessoaGC");
    }

    public BaseDAO getDAORemessaCnabPagamento() {
        return DAOResolver.get("RemessaCnabPagamento");
    }

    public BaseDAO getDAORemessaFolhaCnab() {
        return DAOResolver.get("RemessaFolhaCnab");
    }

    public BaseDAO getDAORepresentante() {
        return DAOResolver.get("Representante");
    }

    public BaseDAO getDAORetornoCnabCobrancaTitulosNaoBaixados() {
        return DAOResolver.get("RetornoCnabCobrancaTitulosNaoBaixados");
    }

    public DAOSaldoEstProprio getDAOSaldoEstProprio() {
        // Returns the lot-balance DAO whose findMelhorLote chooses a lot; it is bound to
        // LoteFabricacao by its own getVOClass rather than by name resolution.
        return (DAOSaldoEstProprio) DAOResolver.getSpecific("getDAOSaldoEstProprio", DAOSaldoEstProprio::new);
    }

    public BaseDAO getDAOServicoRPS() {
        return DAOResolver.get("ServicoRPS");
    }

    public BaseDAO getDAOServidorFTP() {
        return DAOResolver.get("ServidorFTP");
    }

    public BaseDAO getDAOSituacaoColaborador() {
        return DAOResolver.get("SituacaoColaborador");
    }

    public BaseDAO getDAOSituacaoCotacaoVendas() {
        return DAOResolver.get("SituacaoCotacaoVendas");
    }

    public BaseDAO getDAOSituacaoDocumento() {
        return DAOResolver.get("SituacaoDocumento");
    }

    public BaseDAO getDAOTicketFiscal() {
        return DAOResolver.get("TicketFiscal");
    }

    public BaseDAO getDAOTicketFiscalTerceiros() {
        return DAOResolver.get("TicketFiscalTerceiros");
    }

    public BaseDAO getDAOTipoCalculoEvento() {
        return DAOResolver.get("TipoCalculoEvento");
    }

    public BaseDAO getDAOTipoCaracteristicaProduto() {
        return DAOResolver.get("TipoCaracteristicaProduto");
    }

    public BaseDAO getDAOTipoCnab() {
        return DAOResolver.get("TipoCnab");
    }

    public BaseDAO getDAOTipoCooperado() {
        return DAOResolver.get("TipoCooperado");
    }

    public BaseDAO getDAOTipoFrete() {
        return DAOResolver.get("TipoFrete");
    }

    public BaseDAO getDAOTipoPagamentoNFe() {
        return DAOResolver.get("TipoPagamentoNFe");
    }

    public BaseDAO getDAOTipoServicoCnabPagamento() {
        return DAOResolver.get("TipoServicoCnabPagamento");
    }

    public BaseDAO getDAOTitulo() {
        return DAOResolver.get("Titulo");
    }

    public DAOTomadorPrestadorRps getDAOTomadorPrestadorRps() {
        // The specialised class lives in mentorcore.dao.impl; like the other getSpecific getters,
        // it skips the entity-name lookup entirely.
        return (DAOTomadorPrestadorRps) DAOResolver.getSpecific("getDAOTomadorPrestadorRps", DAOTomadorPrestadorRps::new);
    }

    public BaseDAO getDAOTransportador() {
        return DAOResolver.get("Transportador");
    }

    public BaseDAO getDAOUnidadeFatCliente() {
        return DAOResolver.get("UnidadeFatCliente");
    }

    public BaseDAO getDAOUnidadeFatFornecedor() {
        return DAOResolver.get("UnidadeFatFornecedor");
    }

    public BaseDAO getDAOUnidadeFederativa() {
        return DAOResolver.get("UnidadeFederativa");
    }

    public BaseDAO getDAOUsuario() {
        // Plain getters return the BaseDAO type, so callers cannot reach type-specific methods
        // through them.
        return DAOResolver.get("Usuario");
    }
}
