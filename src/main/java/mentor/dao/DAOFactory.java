/*
 * Central lookup for data-access objects. Most getters pass a fixed entity name to DAOResolver.get
 * and return the generic BaseDAO it answers. Entities with their own query methods go through
 * DAOResolver.getSpecific instead: the getter passes its own method name and a constructor
 * reference, then casts the result to that DAO class. The factory keeps no state besides its
 * singleton, so what each getter returns depends only on DAOResolver. Several getters pass the
 * same entity name. The string passed, not the getter's spelling, decides which entity is reached.
 */
package mentor.dao;

import mentor.dao.impl.DAORecisaoNova;
import mentor.dao.impl.DAOUnidadeFatTomPrestRPS;
import mentor.dao.impl.PedidoDAO;
import mentorcore.dao.DAOResolver;
import mentorcore.dao.impl.DAOTomadorPrestadorRps;

/**
 * The DAO of each entity: getXxxDAO()/getDAOXxx() answers the DAO of entity Xxx, a cached BaseDAO
 * of the entity class unless a specific DAO class with its own queries exists.
 */
public class DAOFactory {

    /**
     * Created on the first getInstance call and shared by every caller afterwards.
     */
    private static DAOFactory instance;

    /**
     * Being synchronized makes the null check and the assignment atomic, so concurrent first calls
     * cannot create two factories. Every later call still takes the lock. Since the factory has no
     * fields, any instance would behave the same.
     */
    public static synchronized DAOFactory getInstance() {
        if (instance == null) {
            instance = new DAOFactory();
        }
        return instance;
    }

    /**
     * This is the pattern of every plain getter. The string is the entity name handed to
     * DAOResolver, and the result is typed only as BaseDAO, so callers get just the generic
     * operations.
     */
    public BaseDAO getAberturaPeriodoDAO() {
        return DAOResolver.get("AberturaPeriodo");
    }

    public BaixaTituloDAO getBaixaTituloDAO() {
        // The first argument repeats this getter's own name, and the method reference supplies a
        // new BaixaTituloDAO. The cast throws ClassCastException if DAOResolver answers another
        // class for this name.
        return (BaixaTituloDAO) DAOResolver.getSpecific("getBaixaTituloDAO", BaixaTituloDAO::new);
    }

    public BaseDAO getBloqueioNotaFiscalPropriaDAO() {
        return DAOResolver.get("BloqueioNotaFiscalPropria");
    }

    public BaseDAO getCategoriaPessoaDAO() {
        return DAOResolver.get("CategoriaPessoa");
    }

    public BaseDAO getCategoriaStDAO() {
        return DAOResolver.get("CategoriaSt");
    }

    public BaseDAO getCentroCustoDAO() {
        // Passes the same entity name as getDAOCentroCusto, so both getters reach the CentroCusto
        // DAO.
        return DAOResolver.get("CentroCusto");
    }

    public ChequeDeTerceirosDAO getChequeDeTerceirosDAO() {
        // Typed as ChequeDeTerceirosDAO so callers reach its removal methods, which choose between
        // deleting and saving. A generic BaseDAO would not expose them.
        return (ChequeDeTerceirosDAO) DAOResolver.getSpecific("getChequeDeTerceirosDAO", ChequeDeTerceirosDAO::new);
    }

    public ClasProdutosPerigososDAO getClasProdutosPerigososDAO() {
        // Typed access to getDeParaClasProd. The cast fails with ClassCastException if another
        // class is answered for this name.
        return (ClasProdutosPerigososDAO) DAOResolver.getSpecific("getClasProdutosPerigososDAO", ClasProdutosPerigososDAO::new);
    }

    public BaseDAO getClasseEnquadramentoIpiDAO() {
        // The entity name ends in upper-case IPI, while the getter spells Ipi. DAOResolver
        // receives the string, not the getter's spelling.
        return DAOResolver.get("ClasseEnquadramentoIPI");
    }

    public BaseDAO getClassificacaoClientesDAO() {
        return DAOResolver.get("ClassificacaoClientes");
    }

    public BaseDAO getClassificacaoProdutosDAO() {
        return DAOResolver.get("ClassificacaoProdutos");
    }

    public BaseDAO getClassificacaoVendasDAO() {
        return DAOResolver.get("ClassificacaoVendas");
    }

    public BaseDAO getClienteContatoSistemasDAO() {
        // The entity name is the shortened ClienteContSistemas, not the spelling in the getter's
        // name.
        return DAOResolver.get("ClienteContSistemas");
    }

    public BaseDAO getColaboradorDAO() {
        return DAOResolver.get("Colaborador");
    }

    public BaseDAO getComplementoDAO() {
        return DAOResolver.get("Complemento");
    }

    public BaseDAO getComunicadoProducaoDAO() {
        return DAOResolver.get("ComunicadoProducao");
    }

    public BaseDAO getConjuntoTransportadorDAO() {
        return DAOResolver.get("ConjuntoTransportador");
    }

    public BaseDAO getContaSalarioCoaboradorDAO() {
        // Despite the getter's name, this answers the DAO of ContaBancariaPessoa. This factory
        // offers no separate entity for salary accounts.
        return DAOResolver.get("ContaBancariaPessoa");
    }

    public BaseDAO getContraPartMovimentoBancarioDAO() {
        return DAOResolver.get("ContraPartMovimentoBancario");
    }

    public BaseDAO getCorDAO() {
        return DAOResolver.get("Cor");
    }

    public BaseDAO getDAOAfastamentoColaborador() {
        return DAOResolver.get("AfastamentoColaborador");
    }

    public BaseDAO getDAOBloqueioDesbClientes() {
        return DAOResolver.get("BloqueioDesbClientes");
    }

    public BaseDAO getDAOBorderoPagamento() {
        return DAOResolver.get("BorderoPagamento");
    }

    public BaseDAO getDAOBusinessIntelligence() {
        return DAOResolver.get("BusinessIntelligence");
    }

    public BaseDAO getDAOCNAE() {
        return DAOResolver.get("CNAE");
    }

    public BaseDAO getDAOCalculoInssEmpresa() {
        return DAOResolver.get("CalculoInssEmpresa");
    }

    public BaseDAO getDAOCaracteristicaProduto() {
        return DAOResolver.get("CaracteristicaProduto");
    }

    public BaseDAO getDAOCelulaProdutiva() {
        return DAOResolver.get("CelulaProdutiva");
    }

    public BaseDAO getDAOCentroCusto() {
        // Same entity as getCentroCustoDAO, so the two getters are interchangeable.
        return DAOResolver.get("CentroCusto");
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

    public BaseDAO getDAOCidade() {
        return DAOResolver.get("Cidade");
    }

    public BaseDAO getDAOClassificacaoProdutoANP() {
        return DAOResolver.get("ClassificacaoProdutoANP");
    }

    public BaseDAO getDAOClienteContSistemasCnpj() {
        return DAOResolver.get("ClienteContSistemasCnpj");
    }

    public BaseDAO getDAOColeta() {
        return DAOResolver.get("Coleta");
    }

    public BaseDAO getDAOCondicoesPagamento() {
        return DAOResolver.get("CondicoesPagamento");
    }

    public BaseDAO getDAOConfiGerarLoteAutoProd() {
        return DAOResolver.get("ConfiGerarLoteAutoProd");
    }

    public BaseDAO getDAOConfigValPedidos() {
        return DAOResolver.get("ConfigValPedidos");
    }

    public BaseDAO getDAOConsultaNFeDestNFeAut() {
        return DAOResolver.get("ConsultaNFeDestNFeAut");
    }

    public BaseDAO getDAOConsultaNFeDestNFeCanc() {
        return DAOResolver.get("ConsultaNFeDestNFeCanc");
    }

    public BaseDAO getDAOControleSolicitacaoServico() {
        return DAOResolver.get("ControleSolicitacaoServico");
    }

    public BaseDAO getDAOConversorExpressoesDinamico() {
        return DAOResolver.get("ConversorExpressoesDinamico");
    }

    public BaseDAO getDAOCotacaoMoeda() {
        return DAOResolver.get("CotacaoMoeda");
    }

    public DAOCotacaoVendas getDAOCotacaoVendas() {
        // Exposes the situation update, the given-up query and the revision lookup of
        // DAOCotacaoVendas, none of which BaseDAO offers.
        return (DAOCotacaoVendas) DAOResolver.getSpecific("getDAOCotacaoVendas", DAOCotacaoVendas::new);
    }

    public BaseDAO getDAOCte() {
        return DAOResolver.get("Cte");
    }

    public BaseDAO getDAODiagnosticoOS() {
        // Resolves DiagnosticoOSAtivo, so the Ativo suffix is part of the entity name even though
        // the getter omits it.
        return DAOResolver.get("DiagnosticoOSAtivo");
    }

    public BaseDAO getDAOEmpresa() {
        return DAOResolver.get("Empresa");
    }

    public BaseDAO getDAOEquipamento() {
        // Passes the same name as getEquipamentoDAO.
        return DAOResolver.get("Equipamento");
    }

    public BaseDAO getDAOFechamentoPeriodo() {
        return DAOResolver.get("FechamentoPeriodo");
    }

    public BaseDAO getDAOFeriasColaborador() {
        // Passes the same name as getFeriasColaboradorDAO.
        return DAOResolver.get("FeriasColaborador");
    }

    public BaseDAO getDAOGeracaoReciboRPA() {
        // The entity name spells Rpa in mixed case, while the getter uses RPA.
        return DAOResolver.get("GeracaoReciboRpa");
    }

    public BaseDAO getDAOGradeCor() {
        return DAOResolver.get("GradeCor");
    }

    public BaseDAO getDAOGradeFormulaProduto() {
        return DAOResolver.get("GradeFormulaProduto");
    }

    public DAOGradeItemNotaTerceiros getDAOGradeItemNotaTerceiros() {
        // Answers the DAO that builds new grade items from a product's GradeCor rows. Those items
        // are not persisted by that DAO.
        return (DAOGradeItemNotaTerceiros) DAOResolver.getSpecific("getDAOGradeItemNotaTerceiros", DAOGradeItemNotaTerceiros::new);
    }

    public BaseDAO getDAOGrupo() {
        return DAOResolver.get("Grupo");
    }

    public BaseDAO getDAOGrupoAtendPedidoAlmox() {
        return DAOResolver.get("GrupoAtendPedidoAlmox");
    }

    public BaseDAO getDAOGrupoDocumentosRefPR() {
        return DAOResolver.get("GrupoDocumentosRefPR");
    }

    public BaseDAO getDAOGrupoNecCompra() {
        return DAOResolver.get("GrupoNecCompra");
    }

    public BaseDAO getDAOGrupoProdutos() {
        return DAOResolver.get("GrupoProdutos");
    }

    public BaseDAO getDAOItemModeloFichaTecnica() {
        return DAOResolver.get("ItemModeloFichaTecnica");
    }

    public DAOItemNotaTerceiros getDAOItemNotaTerceiros() {
        // Typed so callers reach the conversion-factor check on items already entered.
        return (DAOItemNotaTerceiros) DAOResolver.getSpecific("getDAOItemNotaTerceiros", DAOItemNotaTerceiros::new);
    }

    public BaseDAO getDAOLancamentoFrete() {
        return DAOResolver.get("LancamentoFrete");
    }

    public BaseDAO getDAOLiberacaoPedidoPed() {
        return DAOResolver.get("LiberacaoPedidoPed");
    }

    public BaseDAO getDAOLoteContabil() {
        return DAOResolver.get("LoteContabil");
    }

    public BaseDAO getDAOLoteFabricacao() {
        return DAOResolver.get("LoteFabricacao");
    }

    public BaseDAO getDAOMeioPagamento() {
        return DAOResolver.get("MeioPagamento");
    }

    public BaseDAO getDAOModeloDocFiscal() {
        // Passes the same name as getModeloDocFiscalDAO.
        return DAOResolver.get("ModeloDocFiscal");
    }

    public BaseDAO getDAOModeloEmail() {
        return DAOResolver.get("ModeloEmail");
    }

    public BaseDAO getDAOMoeda() {
        return DAOResolver.get("Moeda");
    }

    public BaseDAO getDAOMotivoDesoneracaoIcms() {
        return DAOResolver.get("MotivoDesoneracaoIcms");
    }

    public BaseDAO getDAONFCe() {
        return DAOResolver.get("NFCe");
    }

    public BaseDAO getDAONFCeControleCaixa() {
        return DAOResolver.get("NFCeControleCaixa");
    }

    public BaseDAO getDAONaturezaReceitaPisCofins() {
        return DAOResolver.get("NaturezaReceitaPisCofins");
    }

    public BaseDAO getDAONcm() {
        return DAOResolver.get("Ncm");
    }

    public BaseDAO getDAONodo() {
        return DAOResolver.get("Nodo");
    }

    public BaseDAO getDAONotaFiscalPropria() {
        // Goes through DAOResolver.get and is typed only as BaseDAO. Only getNotaFiscalPropriaDAO
        // exposes NotaFiscalPropriaDAO's own methods.
        return DAOResolver.get("NotaFiscalPropria");
    }

    public BaseDAO getDAONotaFiscalTerceiros() {
        return DAOResolver.get("NotaFiscalTerceiros");
    }

    public BaseDAO getDAOObservacaoFaturamento() {
        // The entity name is the abbreviated ObsFaturamento, not the getter's
        // ObservacaoFaturamento.
        return DAOResolver.get("ObsFaturamento");
    }

    public BaseDAO getDAOParamOutrasCaracteristicas() {
        return DAOResolver.get("ParamOutrasCaracteristicas");
    }

    public DAOPedido getDAOPedido() {
        // Answers DAOPedido from this package. getPedidoDAO answers the different class
        // mentor.dao.impl.PedidoDAO under another name, so the two getters are not
        // interchangeable.
        return (DAOPedido) DAOResolver.getSpecific("getDAOPedido", DAOPedido::new);
    }

    public BaseDAO getDAOPedidoAlmoxarifado() {
        return DAOResolver.get("PedidoAlmoxarifado");
    }

    public BaseDAO getDAOPedidoComercio() {
        return DAOResolver.get("PedidoComercio");
    }

    public BaseDAO getDAOPessoa() {
        // Same entity name as getPessoaDAO.
        return DAOResolver.get("Pessoa");
    }

    public BaseDAO getDAOPlanejamentoProdSobEnc() {
        return DAOResolver.get("PlanejamentoProdSobEnc");
    }

    public BaseDAO getDAOPlanoConta() {
        return DAOResolver.get("PlanoConta");
    }

    public BaseDAO getDAOPreCotacaoVendas() {
        return DAOResolver.get("PreCotacaoVendas");
    }

    public BaseDAO getDAOProduto() {
        // Same entity name as getProdutoDAO.
        return DAOResolver.get("Produto");
    }

    public BaseDAO getDAOProdutoPredominante() {
        // The entity name carries the Cte suffix that the getter omits.
        return DAOResolver.get("ProdutoPredominanteCte");
    }

    public DAORecisao getDAORecisao() {
        // DAORecisao, from this package, holds the stability and monthly-base queries.
        // getDAORecisaoNova answers mentor.dao.impl.DAORecisaoNova, a separate class requested
        // under its own name.
        return (DAORecisao) DAOResolver.getSpecific("getDAORecisao", DAORecisao::new);
    }

    public DAORecisaoNova getDAORecisaoNova() {
        // This getter's class comes from mentor.dao.impl, so its queries live outside this
        // package.
        return (DAORecisaoNova) DAOResolver.getSpecific("getDAORecisaoNova", DAORecisaoNova::new);
    }

    public BaseDAO getDAORegimeEspecialTributacaoRPS() {
        return DAOResolver.get("RegimeEspecialTributacaoRPS");
    }

    public BaseDAO getDAORelacionamentoPessoaGC() {
        return DAOResolver.get("RelacionamentoPessoaGC");
    }

    public BaseDAO getDAORepresentante() {
        return DAOResolver.get("Representante");
    }

    public BaseDAO getDAORotaClientePedido() {
        return DAOResolver.get("RotaClientePedido");
    }

    public BaseDAO getDAORoteiroProducaoGrCor() {
        return DAOResolver.get("RoteiroProducaoGrCor");
    }

    public BaseDAO getDAOServidorEmail() {
        return DAOResolver.get("ServidorEmail");
    }

    public BaseDAO getDAOSetorExecutante() {
        return DAOResolver.get("SetorExecutante");
    }

    public BaseDAO getDAOSetorUsuario() {
        return DAOResolver.get("SetorUsuario");
    }

    public BaseDAO getDAOSituacaoDocumento() {
        return DAOResolver.get("SituacaoDocumento");
    }

    public BaseDAO getDAOSolicitacaoServico() {
        return DAOResolver.get("SolicitacaoServico");
    }

    public BaseDAO getDAOTabelaPrecoBase() {
        return DAOResolver.get("TabelaPrecoBase");
    }

    public BaseDAO getDAOTicketFiscal() {
        return DAOResolver.get("TicketFiscal");
    }

    public BaseDAO getDAOTipoConfNFTerceirosProduto() {
        return DAOResolver.get("TipoConfNFTerceirosProduto");
    }

    public BaseDAO getDAOTipoFrete() {
        return DAOResolver.get("TipoFrete");
    }

    public BaseDAO getDAOTipoMedidaCargaCte() {
        return DAOResolver.get("TipoMedidaCargaCte");
    }

    public BaseDAO getDAOTipoOperacao() {
        return DAOResolver.get("TipoOperacao");
    }

    public BaseDAO getDAOTipoProducao() {
        return DAOResolver.get("TipoProducao");
    }

    public BaseDAO getDAOTipoProducaoSped() {
        return DAOResolver.get("TipoProducaoSped");
    }

    public BaseDAO getDAOTitulo() {
        // Same entity name as getTituloDAO.
        return DAOResolver.get("Titulo");
    }

    public DAOTomadorPrestadorRps getDAOTomadorPrestadorRps() {
        // The class comes from mentorcore.dao.impl, another package, yet it is requested through
        // the same getSpecific pattern.
        return (DAOTomadorPrestadorRps) DAOResolver.getSpecific("getDAOTomadorPrestadorRps", DAOTomadorPrestadorRps::new);
    }

    public BaseDAO getDAOTransfEstoquePCPLin() {
        return DAOResolver.get("TransfEstoquePCPLin");
    }

    public BaseDAO getDAOTransferenciaCentroEstoque() {
        return DAOResolver.get("TransferenciaCentroEstoque");
    }

    public BaseDAO getDAOTransportador() {
        return DAOResolver.get("Transportador");
    }

    public BaseDAO getDAOTrocaSubComponenteAtivo() {
        return DAOResolver.get("TrocaSubComponenteAtivo");
    }

    public BaseDAO getDAOTurnoDeTrabalho() {
        return DAOResolver.get("TurnoDeTrabalho");
    }

    public BaseDAO getDAOUnidadeFatCliente() {
        return DAOResolver.get("UnidadeFatCliente");
    }

    public DAOUnidadeFatTomPrestRPS getDAOUnidadeFatTomPrestRPS() {
        // Specific DAO imported from mentor.dao.impl. Like the other specific getters, it passes
        // its own method name as the first argument.
        return (DAOUnidadeFatTomPrestRPS) DAOResolver.getSpecific("getDAOUnidadeFatTomPrestRPS", DAOUnidadeFatTomPrestRPS::new);
    }

    public BaseDAO getDAOUnidadeFederativa() {
        // Same entity name as getUnidadeFederativaDAO.
        return DAOResolver.get("UnidadeFederativa");
    }

    public BaseDAO getDAOUnificacaoPedido() {
        return DAOResolver.get("UnificacaoPedido");
    }

    public BaseDAO getDAOUsuario() {
        return DAOResolver.get("Usuario");
    }

    public BaseDAO getDAOViradaTrocaMedidor() {
        return DAOResolver.get("ViradaTrocaMedidor");
    }

    public BaseDAO getDaoIntermediadorComercial() {
        return DAOResolver.get("IntermediadorComercial");
    }

    public BaseDAO getDaoNbs() {
        return DAOResolver.get("Nbs");
    }

    public BaseDAO getDaoParamTribCbsIbsImpl() {
        // Resolves ParamTribCbsIbsClass. The Impl in the getter's name is not part of the entity
        // name.
        return DAOResolver.get("ParamTribCbsIbsClass");
    }

    public BaseDAO getEmbalagemDAO() {
        return DAOResolver.get("Embalagem");
    }

    public BaseDAO getEquipamentoDAO() {
        // Duplicate of getDAOEquipamento: same entity name, same BaseDAO typing.
        return DAOResolver.get("Equipamento");
    }

    public BaseDAO getEspecieDAO() {
        return DAOResolver.get("Especie");
    }

    public BaseDAO getEventoColaboradorDAO() {
        return DAOResolver.get("EventoColaborador");
    }

    public BaseDAO getEventoDAO() {
        return DAOResolver.get("Evento");
    }

    public BaseDAO getEventoOsProdLinhaProdDAO() {
        // The entity name spells out Producao, while the getter abbreviates it to Prod.
        return DAOResolver.get("EventoOsProducaoLinhaProd");
    }

    public BaseDAO getExpedicaoDAO() {
        return DAOResolver.get("Expedicao");
    }

    public BaseDAO getFeriasColaboradorDAO() {
        // Duplicate of getDAOFeriasColaborador.
        return DAOResolver.get("FeriasColaborador");
    }

    public FormasPagCupomFiscalDAO getFormasPagCupomFiscalDAO() {
        // Specific DAO of the cupom fiscal payment forms. The cast relies on DAOResolver answering
        // a FormasPagCupomFiscalDAO for this name.
        return (FormasPagCupomFiscalDAO) DAOResolver.getSpecific("getFormasPagCupomFiscalDAO", FormasPagCupomFiscalDAO::new);
    }

    public BaseDAO getFormulacaoFasesDAO() {
        return DAOResolver.get("FormulacaoFases");
    }

    public BaseDAO getFuncaoDAO() {
        return DAOResolver.get("Funcao");
    }

    public BaseDAO getGeneroDAO() {
        return DAOResolver.get("Genero");
    }

    public BaseDAO getGradeItemPedidoDAO() {
        return DAOResolver.get("GradeItemPedido");
    }

    public BaseDAO getGrupoDeSituacoesDAO() {
        return DAOResolver.get("GrupoDeSituacoes");
    }

    public GrupoDeBaixaDAO getGrupodeBaixaDAO() {
        // The getter, and so the name string passed, spell Grupode with a lower-case d, while the
        // class is GrupoDeBaixaDAO.
        return (GrupoDeBaixaDAO) DAOResolver.getSpecific("getGrupodeBaixaDAO", GrupoDeBaixaDAO::new);
    }

    public BaseDAO getInstituicaoValoresDAO() {
        return DAOResolver.get("InstituicaoValores");
    }

    public BaseDAO getIntegracaoNotaFiscalPropriaDAO() {
        return DAOResolver.get("IntegracaoNotaFiscalPropria");
    }

    public BaseDAO getInutilizacaoNumeracaoNFeDAO() {
        return DAOResolver.get("InutilizacaoNumeracaoNFe");
    }

    public BaseDAO getItemOrdemCompraDAO() {
        return DAOResolver.get("ItemOrdemCompra");
    }

    public BaseDAO getItemPedidoDAO() {
        return DAOResolver.get("ItemPedido");
    }

    public BaseDAO getItemPrevisaoGrupoSituacaoDAO() {
        return DAOResolver.get("ItemPrevisaoGrupoSituacao");
    }

    public BaseDAO getItemProdNFCTeDAO() {
        return DAOResolver.get("ItemProdNFCTe");
    }

    public BaseDAO getItemUnidadeMedidaDAO() {
        return DAOResolver.get("ItemUnidadeMedida");
    }

    public BaseDAO getLocalizacaoDAO() {
        return DAOResolver.get("Localizacao");
    }

    public BaseDAO getLoginDAO() {
        return DAOResolver.get("Login");
    }

    public BaseDAO getMarcaDAO() {
        return DAOResolver.get("Marca");
    }

    public BaseDAO getModalidadeIcmsStDAO() {
        return DAOResolver.get("ModalidadeIcmsSt");
    }

    public BaseDAO getModeloDocFiscalDAO() {
        // Duplicate of getDAOModeloDocFiscal.
        return DAOResolver.get("ModeloDocFiscal");
    }

    public BaseDAO getModeloFichaTecnicaDAO() {
        return DAOResolver.get("ModeloFichaTecnica");
    }

    public BaseDAO getModeloFiscalProdutoDAO() {
        return DAOResolver.get("ModeloFiscalProduto");
    }

    public BaseDAO getNaturezaBCCreditoDAO() {
        return DAOResolver.get("NaturezaBCCredito");
    }

    public BaseDAO getNaturezaFreteDAO() {
        return DAOResolver.get("NaturezaFrete");
    }

    public BaseDAO getNaturezaOperacaoDAO() {
        return DAOResolver.get("NaturezaOperacao");
    }

    public NotaFiscalPropriaDAO getNotaFiscalPropriaDAO() {
        // Typed as NotaFiscalPropriaDAO, so its own methods are reachable here but not through
        // getDAONotaFiscalPropria.
        return (NotaFiscalPropriaDAO) DAOResolver.getSpecific("getNotaFiscalPropriaDAO", NotaFiscalPropriaDAO::new);
    }

    public BaseDAO getOpcoesFaturamentoDAO() {
        return DAOResolver.get("OpcoesFaturamento");
    }

    public BaseDAO getOpcoesFinanceirasDAO() {
        return DAOResolver.get("OpcoesFinanceiras");
    }

    public BaseDAO getOrdemServicoProdLinhaProdDAO() {
        return DAOResolver.get("OrdemServicoProdLinhaProd");
    }

    public BaseDAO getOrdemServicoProdSobEncDAO() {
        return DAOResolver.get("OrdemServicoProdSobEnc");
    }

    public PedidoDAO getPedidoDAO() {
        // Answers mentor.dao.impl.PedidoDAO, not DAOPedido, so it does not offer
        // atualizarSituacaoPedido from this package.
        return (PedidoDAO) DAOResolver.getSpecific("getPedidoDAO", PedidoDAO::new);
    }

    public BaseDAO getPessoaDAO() {
        // Duplicate of getDAOPessoa.
        return DAOResolver.get("Pessoa");
    }

    public BaseDAO getPlanoContaGerencialDAO() {
        return DAOResolver.get("PlanoContaGerencial");
    }

    public BaseDAO getPrevisaoGrupoSituacaoDAO() {
        return DAOResolver.get("PrevisaoGrupoSituacao");
    }

    public BaseDAO getProcedenciaSolicitacaoContatoDAO() {
        return DAOResolver.get("ProcedenciaSolicitacaoContato");
    }

    public BaseDAO getProdutoDAO() {
        // Duplicate of getDAOProduto.
        return DAOResolver.get("Produto");
    }

    public BaseDAO getRamoAtividadeDAO() {
        return DAOResolver.get("RamoAtividade");
    }

    public RecargaCartaoValePedDAO getRecargaCartaoValePedDAO() {
        // Specific DAO. The name string must stay equal to the text of this getter's name, as in
        // every getSpecific call here.
        return (RecargaCartaoValePedDAO) DAOResolver.getSpecific("getRecargaCartaoValePedDAO", RecargaCartaoValePedDAO::new);
    }

    public BaseDAO getRegiaoDAO() {
        return DAOResolver.get("Regiao");
    }

    public BaseDAO getRelacionamentoPessoaDAO() {
        return DAOResolver.get("RelacionamentoPessoa");
    }

    public BaseDAO getRequisicoesDAO() {
        // The entity name is the singular Requisicao, though the getter says Requisicoes.
        return DAOResolver.get("Requisicao");
    }

    public BaseDAO getRoteiroProducaoDAO() {
        return DAOResolver.get("RoteiroProducao");
    }

    public BaseDAO getRpsDAO() {
        return DAOResolver.get("Rps");
    }

    public BaseDAO getSaidaNotasDAO() {
        return DAOResolver.get("SaidaNotas");
    }

    public BaseDAO getSituacaoPedidosDAO() {
        return DAOResolver.get("SituacaoPedidos");
    }

    public BaseDAO getSubDivisaoOSProdLinhaProdDAO() {
        // The entity name writes Subdivisao with a lower-case d, while the getter uses SubDivisao.
        return DAOResolver.get("SubdivisaoOSProdLinhaProd");
    }

    public BaseDAO getSubEspecieDAO() {
        return DAOResolver.get("SubEspecie");
    }

    public BaseDAO getTipoCalculoDAO() {
        return DAOResolver.get("TipoCalculo");
    }

    public BaseDAO getTipoCalculoEventoDAO() {
        return DAOResolver.get("TipoCalculoEvento");
    }

    public TipoCteDAO getTipoCteDAO() {
        // Typed access to TipoCteDAO. Any other class answered for this name makes the cast throw.
        return (TipoCteDAO) DAOResolver.getSpecific("getTipoCteDAO", TipoCteDAO::new);
    }

    public BaseDAO getTipoEmissaoNFeDAO() {
        return DAOResolver.get("TipoEmissaoNFe");
    }

    public BaseDAO getTipoEventoDAO() {
        return DAOResolver.get("TipoEvento");
    }

    public BaseDAO getTipoItemSpedDAO() {
        return DAOResolver.get("TipoItemSped");
    }

    public BaseDAO getTipoMedicamentoDAO() {
        return DAOResolver.get("TipoMedicamento");
    }

    public BaseDAO getTituloDAO() {
        // Duplicate of getDAOTitulo.
        return DAOResolver.get("Titulo");
    }

    public BaseDAO getTransportadorRedespachoDAO() {
        return DAOResolver.get("TransportadorRedespacho");
    }

    public BaseDAO getUnidadeFederativaDAO() {
        // Duplicate of getDAOUnidadeFederativa.
        return DAOResolver.get("UnidadeFederativa");
    }

    public BaseDAO getUnidadeFederativaOrigDestDAO() {
        // A separate entity from UnidadeFederativa: the OrigDest suffix is part of the name
        // passed.
        return DAOResolver.get("UnidadeFederativaOrigDest");
    }

    public BaseDAO getUnidadeMedidaDAO() {
        return DAOResolver.get("UnidadeMedida");
    }
}
