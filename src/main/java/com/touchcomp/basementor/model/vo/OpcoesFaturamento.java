/*
 * Maps OPCOES_FATURAMENTO to a JPA entity gathering billing and order settings: dozens of nullable
 * Short flags and codes, a few numeric and text values, many-to-one links to lookup entities, and
 * five owned child lists. Scalar and reference fields are plain get/set pairs. Each list setter
 * routes through ColecaoPersistente.repor, and each list is cascaded with orphan removal, so the
 * parent's list decides which child rows exist after a flush. Child rows link back through their
 * own opcoesFaturamento field, which must point at this instance. Identity rests only on
 * identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * No constructor is declared, so the implicit public no-argument one creates new instances. These
 * start with opcaoVolume at 1, tipoFaturamento at 0 and every child list empty rather than null;
 * all other fields are null.
 */
@Entity
@Table(name = "OPCOES_FATURAMENTO")
public class OpcoesFaturamento implements Serializable {

    /**
     * allocationSize = 1 fetches one value from GEN_OPCOES_FATURAMENTO per insert. identificador
     * is null on a new instance until persist, and child rows such as OpcoesFatNFeAutDownXML refer
     * to this value through ID_OPCOES_FATURAMENTO.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FATURAMENTO")
    @SequenceGenerator(name = "GEN_OPCOES_FATURAMENTO", sequenceName = "GEN_OPCOES_FATURAMENTO", allocationSize = 1)
    @Column(name = "ID_OPCOES_FATURAMENTO")
    private Long identificador;

    /**
     * Nullable Double with no range or scale enforced here. A NULL column comes back as null, and
     * unboxing it into a double throws NullPointerException.
     */
    @Column(name = "ALIQUOTA_PRODUTOS_IMPORTADOS")
    private Double aliquotaProdutosImportados;

    /**
     * Column ALTERAR_CLIENTE_NATUREZA_OPERAC is the field name cut to 31 characters. Native SQL
     * and reports must use this spelling; the same holds for every shortened column name below.
     */
    @Column(name = "ALTERAR_CLIENTE_NATUREZA_OPERAC")
    private Short alterarClienteNaturezaOperacaoNFPropria;

    @Column(name = "ALTERAR_DATA_EMISSAO_DIVISAO_PE")
    private Short alterarDataEmissaoDivisaoPedidos;

    /**
     * ALTERAR_NR_SEQ_ITEM_PEDIDO_NA_E keeps only the start of the field name. Like every flag
     * here, the Short is nullable, so null is a state of its own, distinct from any stored number.
     */
    @Column(name = "ALTERAR_NR_SEQ_ITEM_PEDIDO_NA_E")
    private Short alterarNrSeqItemPedidoNaEdicaoDivisao;

    /**
     * alterarReservaEstoquePedido, tipoReservaEstoquePedido, trabReservaEstPed and
     * centroEstoqueReserva are four separate columns. None is derived from another inside this
     * class, so each must be set on its own.
     */
    @Column(name = "ALTERAR_RESERVA_ESTOQUE_PEDIDO")
    private Short alterarReservaEstoquePedido;

    /**
     * ALTERAR_VALOR_UNITARIO_ITEM_PED drops the PorCondPagamento part of the field name at the
     * 31-character cut.
     */
    @Column(name = "ALTERAR_VALOR_UNITARIO_ITEM_PED")
    private Short alterarValorUnitarioItemPedidoPorCondPagamento;

    /**
     * Column APLICAR_MAJORACAO_PRECO_FECHAME is truncated inside Fechamento and omits Pedido
     * entirely.
     */
    @Column(name = "APLICAR_MAJORACAO_PRECO_FECHAME")
    private Short aplicarMajoracaoPrecoFechamentoPedido;

    @Column(name = "ARREDONDAR_VLR_ITEM")
    private Short arredondarVlrItem;

    /**
     * ATUALIZAR_PEDIDO_MAN_SIT_PED matches the field name letter for letter, because it is short
     * enough to escape the cut.
     */
    @Column(name = "ATUALIZAR_PEDIDO_MAN_SIT_PED")
    private Short atualizarPedidoManSitPed;

    /**
     * biDanfe and busIntelligenceEtqExp both reference BusinessIntelligence through separate
     * columns, so they can name different rows. With no fetch type declared, both load eagerly by
     * JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BI_DANFE")
    private BusinessIntelligence biDanfe;

    /**
     * BLOQ_SALVAR_NF_VLR_DIF_TITULO and the BLOQUEAR_ columns that follow use two different
     * prefixes, so a search on BLOQUEAR_ alone misses this one.
     */
    @Column(name = "BLOQ_SALVAR_NF_VLR_DIF_TITULO")
    private Short bloqSalvarNFVlrDifTitulo;

    @Column(name = "BLOQUEAR_ALTERACAO_TITULOS_FATU")
    private Short bloquearAlteracaoTitulosFaturamento;

    @Column(name = "BLOQUEAR_DATAS_TITULOS")
    private Short bloquearDatasTitulos;

    /**
     * BLOQUEAR_EDICAO_ITEM_NOTA_PROPR ends mid-word, with Propria cut to PROPR.
     */
    @Column(name = "BLOQUEAR_EDICAO_ITEM_NOTA_PROPR")
    private Short bloquearEdicaoItemNotaPropria;

    /**
     * BLOQUEAR_EXPEDICAO_SEM_LOTE_FAB keeps only FAB of Fabricacao.
     */
    @Column(name = "BLOQUEAR_EXPEDICAO_SEM_LOTE_FAB")
    private Short bloquearExpedicaoSemLoteFabricacao;

    /**
     * Column BLOQUEAR_ITEM_PEDIDO_SEM_ESTOQU loses its last letter to the 31-character cut, so an
     * SQL search for the full word ESTOQUE will not find it.
     */
    @Column(name = "BLOQUEAR_ITEM_PEDIDO_SEM_ESTOQU")
    private Short bloquearItemPedidoSemEstoque;

    /**
     * BLOQUEAR_LANC_NF_PROPRIA_DT_EMI omits the AntDtAtual ending of the field name.
     */
    @Column(name = "BLOQUEAR_LANC_NF_PROPRIA_DT_EMI")
    private Short bloquearLancNFPropriaDtEmiAntDtAtual;

    /**
     * BLOQUEAR_VR_UNITARIO_ITEM_PEDID drops the last letter of Pedido.
     */
    @Column(name = "BLOQUEAR_VR_UNITARIO_ITEM_PEDID")
    private Short bloquearVrUnitarioItemPedido;

    /**
     * Second BusinessIntelligence link, in column ID_BUS_INTELLIGENCE_ETQ_EXP. No cascade is
     * declared, so the referenced row must already exist when this entity is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BUS_INTELLIGENCE_ETQ_EXP")
    private BusinessIntelligence busIntelligenceEtqExp;

    /**
     * calcularFreteFatPed and calcularImpPrevPedido only store settings; this entity computes
     * nothing from either.
     */
    @Column(name = "CALCULAR_FRETE_FAT_PED")
    private Short calcularFreteFatPed;

    @Column(name = "CALCULAR_IMP_PREV_PEDIDO")
    private Short calcularImpPrevPedido;

    /**
     * centroEstoquePedOtimizado and centroEstoqueReserva are separate CentroEstoque links.
     * ID_CENTRO_ESTOQUE_PED_OTIMIZADO reaches exactly 31 characters.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_PED_OTIMIZADO")
    private CentroEstoque centroEstoquePedOtimizado;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_RESERVA")
    private CentroEstoque centroEstoqueReserva;

    /**
     * Link to ClassificacaoVendas, independent of the usarClassificacaoVendas flag further down.
     * This class never clears one when the other changes.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_VENDAS_PADRAO")
    private ClassificacaoVendas classificacaoVendasPadrao;

    /**
     * Declared length 255 only describes the column. setCodigoCSRT stores any string or null
     * without checking it.
     */
    @Column(name = "CODIGO_CSRT", length = 255)
    private String codigoCSRT;

    /**
     * The field writes Nf and Danfe in mixed case, while column CONC_COD_BARRAS_ITENS_NF_DANFE is
     * all capitals. JPA matches them through the annotation, not through the name.
     */
    @Column(name = "CONC_COD_BARRAS_ITENS_NF_DANFE")
    private Short concCodBarrasItensNfDanfe;

    @ManyToOne
    @JoinColumn(name = "ID_CONF_VALIDACAO_PEDIDOS")
    private ConfigValPedidos confValidacaoPedidos;

    /**
     * Cor link, loaded eagerly by JPA default and without cascade, so a new Cor must be persisted
     * on its own.
     */
    @ManyToOne
    @JoinColumn(name = "ID_COR")
    private Cor cor;

    @Column(name = "CRIAR_NECESSIDADE_COMPRA")
    private Short criarNecessidadeCompra;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    /**
     * DESCONSIDERAR_INFORM_LOTE_NOTA_ ends in an underscore because the 31-character cut fell
     * right after a separator.
     */
    @Column(name = "DESCONSIDERAR_INFORM_LOTE_NOTA_")
    private Short desconsiderarInformLoteNotaNaoMovEstoque;

    @Column(name = "DESTACAR_CENTRO_ESTOQUE_ITEM_PE")
    private Short destacarCentroEstoqueItemPedido;

    /**
     * destacarDesconto, destacarDespAcessoria, destacarFrete, destacarSeguro and
     * destacarCentroEstoqueItemPedido are independent columns, and nothing in this class keeps
     * them in step.
     */
    @Column(name = "DESTACAR_DESCONTO")
    private Short destacarDesconto;

    @Column(name = "DESTACAR_DESP_ACESSORIA")
    private Short destacarDespAcessoria;

    @Column(name = "DESTACAR_FRETE")
    private Short destacarFrete;

    @Column(name = "DESTACAR_SEGURO")
    private Short destacarSeguro;

    /**
     * Embalagem link, eager by JPA default; it is null when ID_EMBALAGEM is NULL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMBALAGEM")
    private Embalagem embalagem;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The exibir columns from EXIBIR_LOCALIZACAO_ITEM_PEDIDO to EXIBIR_VLR_CUSTO_PED_COT are
     * independent Shorts with no default, so a new instance starts with null in every one.
     */
    @Column(name = "EXIBIR_LOCALIZACAO_ITEM_PEDIDO")
    private Short exibirLocalizacaoItemPedido;

    /**
     * EXIBIR_MENSAGEM_ENDERECO_ENTREG is cut inside Entrega at 31 characters.
     */
    @Column(name = "EXIBIR_MENSAGEM_ENDERECO_ENTREG")
    private Short exibirMensagemEnderecoEntrega;

    @Column(name = "EXIBIR_OBS_PRODUTO_PEDIDO")
    private Short exibirObsProdutoPedido;

    @Column(name = "EXIBIR_QTDE_ESTOQUE")
    private Short exibirQtdeEstoque;

    @Column(name = "EXIBIR_VLR_CUSTO_PED_COT")
    private Short exibirVlrCustoPedCot;

    @Column(name = "FATURAMENTO_PEPS")
    private Short faturamentoPeps;

    @Column(name = "FILTRAR_NOTA_SEM_EXPEDICAO")
    private Short filtrarNotaSemExpedicao;

    @Column(name = "FIND_PEDIDO_NAO_FAT_CLIE")
    private Short findPedidoNaoFatClie;

    /**
     * Free-form text in FORMATO_PESQUISA_TAB_DINAMICA, declared length 255. No format is parsed or
     * checked inside this class.
     */
    @Column(name = "FORMATO_PESQUISA_TAB_DINAMICA", length = 255)
    private String formatoPesquisaTabDinamica;

    /**
     * GERAR_LOG_PEDIDOS stores only the setting; no logging happens in this entity.
     */
    @Column(name = "GERAR_LOG_PEDIDOS")
    private Short gerarLogPedidos;

    /**
     * A Short code rather than a yes/no column by type. As with every Short here, the class
     * accepts any value from -32768 to 32767, or null.
     */
    @Column(name = "INDICADOR_PRESENCA_CONSUMIDOR")
    private Short indicadorPresencaConsumidor;

    @Column(name = "INFORMAR_DADOS_RECEITUARIO")
    private Short informarDadosReceituario;

    /**
     * informarDadosReformaTributaria (INFORMAR_DADOS_REFORMA_TRIBUTAR) and informarDadosReforma
     * (INFORMAR_DADOS_REFORMA, declared last) are two different columns. Reading one says nothing
     * about the other.
     */
    @Column(name = "INFORMAR_DADOS_REFORMA_TRIBUTAR")
    private Short informarDadosReformaTributaria;

    @Column(name = "INFORMAR_DADOS_RESP_TECNICO")
    private Short informarDadosRespTecnico;

    @Column(name = "LIBERAR_FATURAMENTO_PARCIAL")
    private Short liberarFaturamentoParcial;

    /**
     * LIBERAR_OPCAO_DESCONTO_SOBRE_DE keeps only two letters of the second Desconto and none of
     * Pedido.
     */
    @Column(name = "LIBERAR_OPCAO_DESCONTO_SOBRE_DE")
    private Short liberarOpcaoDescontoSobreDescontoPedido;

    /**
     * LIMPAR_DATA_ENTRADA_SAIDA_FATUR keeps five letters of Faturamento.
     */
    @Column(name = "LIMPAR_DATA_ENTRADA_SAIDA_FATUR")
    private Short limparDataEntradaSaidaFaturamento;

    /**
     * Nullable Integer. An unset tolerance comes back as null, never as zero, so arithmetic on it
     * needs a null check first.
     */
    @Column(name = "MARGEM_TOLERANCIA_PEDIDOS")
    private Integer margemToleranciaPedidos;

    /**
     * Moeda link, eager by JPA default. No cascade is declared, so a new Moeda must be persisted
     * separately.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MOEDA")
    private Moeda moeda;

    @Column(name = "MOSTRAR_ULT_PRECOS_VENDA")
    private Short mostrarUltPrecosVenda;

    /**
     * Column NAO_EXIBIR_MENSAGEM_CONVERSAO_I keeps only the first letter of Item, and none of
     * Nota.
     */
    @Column(name = "NAO_EXIBIR_MENSAGEM_CONVERSAO_I")
    private Short naoExibirMensagemConversaoItemNota;

    @Column(name = "NAO_IMP_MARCA_DANFE")
    private Short naoImpMarcaDanfe;

    /**
     * NAO_LIBERAR_PEDIDOS_AO_REAVALIA drops the final R of the field name at the 31-character cut.
     */
    @Column(name = "NAO_LIBERAR_PEDIDOS_AO_REAVALIA")
    private Short naoLiberarPedidosAoReavaliar;

    /**
     * NAO_PERMITIR_ALTERAR_TITULO_PED stops before the PedidoNFE ending of the field name.
     */
    @Column(name = "NAO_PERMITIR_ALTERAR_TITULO_PED")
    private Short naoPermitirAlterarTituloPedidoNFE;

    /**
     * NAO_RECALCULAR_DATAS_DEBITO_CRE keeps only three letters of Credito.
     */
    @Column(name = "NAO_RECALCULAR_DATAS_DEBITO_CRE")
    private Short naoRecalcularDatasDebitoCredito;

    @Column(name = "NAO_SALVAR_ITEM_SEM_DATA")
    private Short naoSalvarItemSemData;

    @Column(name = "NAO_SALVAR_SEM_RESP")
    private Short naoSalvarSemResp;

    /**
     * natPrefFaturamento and natPrefNotaPropria are separate NaturezaOperacao links, so either can
     * change without touching the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_NAT_PREF_FATURAMENTO")
    private NaturezaOperacao natPrefFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_NAT_PREF_NOTA_PROPRIA")
    private NaturezaOperacao natPrefNotaPropria;

    @Column(name = "NOTAS_SAIDA_NOTAS_EXPED_CONF")
    private Short notasSaidaNotasExpedConf;

    /**
     * A count held in a Short, not a flag. The setter takes any value, negative numbers and null
     * included.
     */
    @Column(name = "NR_CASAS_DECIMAIS_QTD_LOTE_OBS")
    private Short nrCasasDecimaisQtdLoteObs;

    /**
     * Nullable Integer with no default, so a new instance starts with null here, not zero.
     */
    @Column(name = "NUMERO_PEDIDOS_AVALIADOS")
    private Integer numeroPedidosAvaliados;

    /**
     * The eleven fields from obsClienteFaturamento to obsItemValoresFCPSTRet all reference
     * ObsFaturamento through their own columns, and several may point at the same row. Each loads
     * eagerly by JPA default, so one read of this entity can pull up to eleven ObsFaturamento
     * rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OBS_CLIENTE_FATURAMENTO")
    private ObsFaturamento obsClienteFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO")
    private ObsFaturamento obsFaturamento;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO_END_ENTREGA")
    private ObsFaturamento obsFaturamentoEndEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_FATURAMENTO_REDESPACHO")
    private ObsFaturamento obsFaturamentoRedespacho;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_CONVERSAO_UN")
    private ObsFaturamento obsItemConversaoUn;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_FCI")
    private ObsFaturamento obsItemFCI;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_LOTE_FABRICACAO")
    private ObsFaturamento obsItemLoteFabricacao;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_PREV_IMPOSTOS")
    private ObsFaturamento obsItemPrevImpostos;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCP")
    private ObsFaturamento obsItemValoresFCP;

    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCPST")
    private ObsFaturamento obsItemValoresFCPST;

    /**
     * Column ID_OBS_ITEM_VALORES_FCPST_RET fits within 31 characters, so it keeps the whole field
     * name.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OBS_ITEM_VALORES_FCPST_RET")
    private ObsFaturamento obsItemValoresFCPSTRet;

    /**
     * OPCAO_REMOVER_CAIXA_EXP has no default, unlike OPCAO_VOLUME right after it.
     */
    @Column(name = "OPCAO_REMOVER_CAIXA_EXP")
    private Short opcaoRemoverCaixaExp;

    /**
     * Starts at 1 on a new instance; the int literal narrows and boxes to Short because it is a
     * constant that fits. On load, the provider overwrites it with the column value, which may be
     * null.
     */
    @Column(name = "OPCAO_VOLUME")
    private Short opcaoVolume = 1;

    /**
     * Child rows link back through OpcoesFatNFeAutDownXML.opcoesFaturamento, the owning side.
     * CascadeType.ALL saves and deletes them together with this entity, and orphanRemoval deletes
     * a child dropped from this list at the next flush.
     */
    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesFatNFeAutDownXML> opcoesFatNFeDownXML = new ArrayList<>();

    /**
     * Same cascade and orphan-removal rules as the list above. mappedBy names the
     * opcoesFaturamento field that each OpcoesFaturamentoOp must carry pointing at this instance,
     * or its foreign key is not written.
     */
    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesFaturamentoOp> opcoesFaturamentoOp = new ArrayList<>();

    /**
     * This list and the master list below hold different child entity types. Removing an element
     * from one never removes anything from the other.
     */
    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesPedidoOtimizadoGrupoDesconto> opcoesPedidoOtimizadoGrupoDesconto = new ArrayList<>();

    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesPedidoOtimizadoGrupoDescontoMaster> opcoesPedidoOtimizadoGrupoDescontoMaster = new ArrayList<>();

    @Column(name = "ORDENAR_ORDEM_ALFABETICA")
    private Short ordenarOrdemAlfabetica;

    /**
     * PERM_INFORMAR_HORA_SAIDA_PEDIDO uses PERM where the neighbouring columns spell PERMITIR, so
     * a search on one prefix misses the other.
     */
    @Column(name = "PERM_INFORMAR_HORA_SAIDA_PEDIDO")
    private Short permInformarHoraSaidaPedido;

    /**
     * permitirAltRepPedidoItem and permitirAlterarRepPed are two separate columns with similar
     * names; check the column string before binding a new input to either.
     */
    @Column(name = "PERMITIR_ALT_REP_PEDIDO_ITEM")
    private Short permitirAltRepPedidoItem;

    /**
     * permitirAlterarComissao and permitirMultiplasComissoes are independent columns, with no rule
     * here linking them.
     */
    @Column(name = "PERMITIR_ALTERAR_COMISSAO")
    private Short permitirAlterarComissao;

    /**
     * PERMITIR_ALTERAR_PRECOS_PRE_FAT stops partway through Faturamento.
     */
    @Column(name = "PERMITIR_ALTERAR_PRECOS_PRE_FAT")
    private Short permitirAlterarPrecosPreFaturamento;

    @Column(name = "PERMITIR_ALTERAR_REP_PED")
    private Short permitirAlterarRepPed;

    @Column(name = "PERMITIR_ALTERAR_SIT_PED_EXP")
    private Short permitirAlterarSitPedExp;

    @Column(name = "PERMITIR_ALTERAR_TRANSP_PED")
    private Short permitirAlterarTranspPed;

    @Column(name = "PERMITIR_ALTERAR_VOL_N_FE")
    private Short permitirAlterarVolNFe;

    /**
     * permitirDescFinanceiro and permitirVrDescPedido are independent columns; setting one leaves
     * the other unchanged.
     */
    @Column(name = "PERMITIR_DESC_FINANCEIRO")
    private Short permitirDescFinanceiro;

    @Column(name = "PERMITIR_MULTIPLAS_COMISSOES")
    private Short permitirMultiplasComissoes;

    @Column(name = "PERMITIR_SALVAR_SEM_MOD_FISCAL")
    private Short permitirSalvarSemModFiscal;

    @Column(name = "PERMITIR_VR_DESC_PEDIDO")
    private Short permitirVrDescPedido;

    @Column(name = "PESQ_HIST_VENDAS_ULT_PEDIDOS")
    private Short pesqHistVendasUltPedidos;

    @Column(name = "PESQUISAR_CLIENTE_REPRE_LOG")
    private Short pesquisarClienteRepreLog;

    /**
     * PESQUISAR_EMBALAGEM_PRODUTO_PED keeps only PED of Pedido.
     */
    @Column(name = "PESQUISAR_EMBALAGEM_PRODUTO_PED")
    private Short pesquisarEmbalagemProdutoPedido;

    /**
     * PESQUISAR_NF_TERCEIROS_OUTRA_EM keeps only two letters of Empresa.
     */
    @Column(name = "PESQUISAR_NF_TERCEIROS_OUTRA_EM")
    private Short pesquisarNFTerceirosOutraEmpresa;

    @Column(name = "PRINT_ETIQUETA_EXPEDICAO")
    private Short printEtiquetaExpedicao;

    /**
     * RATEAR_PESO_VOLUMES_EXP and RATEAR_VALORES_ACESSORIOS hold settings only; no apportioning is
     * computed in this entity.
     */
    @Column(name = "RATEAR_PESO_VOLUMES_EXP")
    private Short ratearPesoVolumesExp;

    @Column(name = "RATEAR_VALORES_ACESSORIOS")
    private Short ratearValoresAcessorios;

    /**
     * RECALC_PRECO_SALVAR_COTACAO_VEN and RECALC_PRECO_SALVAR_PEDIDO are separate columns and are
     * read independently through their own getters.
     */
    @Column(name = "RECALC_PRECO_SALVAR_COTACAO_VEN")
    private Short recalcPrecoSalvarCotacaoVendas;

    @Column(name = "RECALC_PRECO_SALVAR_PEDIDO")
    private Short recalcPrecoSalvarPedido;

    @Column(name = "RECALCULAR_TIT_PED_FAT")
    private Short recalcularTitPedFat;

    @Column(name = "SETAR_DATA_ATUAL_PED_FAT")
    private Short setarDataAtualPedFat;

    /**
     * Only this link uses SituacaoCotacaoVendas; the twelve situation links that follow all use
     * SituacaoPedidos.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COT_VENDAS_PEDIDO")
    private SituacaoCotacaoVendas situacaoCotVendasPedido;

    /**
     * The twelve SituacaoPedidos links, from situacaoPedDesacoplar to situacaoPedidosUnif, each
     * have their own column and may name the same situation row. All load eagerly by JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PED_DESACOPLAR")
    private SituacaoPedidos situacaoPedDesacoplar;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS")
    private SituacaoPedidos situacaoPedidos;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_BLOQUEIO")
    private SituacaoPedidos situacaoPedidosBloqueio;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_CANC")
    private SituacaoPedidos situacaoPedidosCanc;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_ENV")
    private SituacaoPedidos situacaoPedidosEnv;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_FAT")
    private SituacaoPedidos situacaoPedidosFat;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_INUT_EXC")
    private SituacaoPedidos situacaoPedidosInutExc;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_LIBERACAO")
    private SituacaoPedidos situacaoPedidosLiberacao;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_NECESSIDADE")
    private SituacaoPedidos situacaoPedidosNecessidade;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_SAI")
    private SituacaoPedidos situacaoPedidosSai;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_SAI_ENTREGA")
    private SituacaoPedidos situacaoPedidosSaiEntrega;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_PEDIDOS_UNIF")
    private SituacaoPedidos situacaoPedidosUnif;

    /**
     * Declared length 255; the value is stored as given, null included.
     */
    @Column(name = "TEXTO_COMP_ENTREGA", length = 255)
    private String textoCompEntrega;

    /**
     * The only child list whose field name does not start with opcoes. Its mappedBy still names
     * opcoesFaturamento, so each OpcoesFaturamentoTickeFiscalProduto must point back at this
     * instance for its row to get the foreign key.
     */
    @OneToMany(mappedBy = "opcoesFaturamento", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OpcoesFaturamentoTickeFiscalProduto> ticketsProduto = new ArrayList<>();

    /**
     * The tipo columns from TIPO_AMBIENTE to TIPO_TABELA_PRECO are Short codes whose meaning is
     * set by the code that reads them. The class accepts any short value or null.
     */
    @Column(name = "TIPO_AMBIENTE")
    private Short tipoAmbiente;

    @Column(name = "TIPO_CALCULO_ST")
    private Short tipoCalculoST;

    @Column(name = "TIPO_CODIGO_BARRAS")
    private Short tipoCodigoBarras;

    @Column(name = "TIPO_DATA_TITULO_PEDIDO")
    private Short tipoDataTituloPedido;

    @Column(name = "TIPO_EMBALAGEM_VOL_N_FE")
    private Short tipoEmbalagemVolNFe;

    /**
     * Starts at 0 on new instances, by the same constant narrowing as opcaoVolume. A loaded row
     * replaces it with the column value, possibly null.
     */
    @Column(name = "TIPO_FATURAMENTO")
    private Short tipoFaturamento = 0;

    /**
     * tipoFrete and transportador share names with fields of OpcoesECommerce but live in this
     * table's own columns, so the two entities can hold different values.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_FRETE")
    private TipoFrete tipoFrete;

    @Column(name = "TIPO_IMPRESSAO")
    private Short tipoImpressao;

    @Column(name = "TIPO_INTERMEDIADOR_COMERCIAL")
    private Short tipoIntermediadorComercial;

    @Column(name = "TIPO_PESO_EXPEDICAO_VOL_N_FE")
    private Short tipoPesoExpedicaoVolNFe;

    @Column(name = "TIPO_QTD_VOL_EXPEDICAO_VOL_N_FE")
    private Short tipoQtdVolExpedicaoVolNFe;

    @Column(name = "TIPO_RESERVA_ESTOQUE_PEDIDO")
    private Short tipoReservaEstoquePedido;

    @Column(name = "TIPO_TABELA_PRECO")
    private Short tipoTabelaPreco;

    @Column(name = "TRAB_RESERVA_EST_PED")
    private Short trabReservaEstPed;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    /**
     * Points to UnidadeFatCliente through ID_UNIDADE_FAT_CONSUMIDOR_FINAL, which is exactly 31
     * characters long.
     */
    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CONSUMIDOR_FINAL")
    private UnidadeFatCliente unidadeFatConsumidorFinal;

    @Column(name = "USAR_CATEGORIA_PESSOA")
    private Short usarCategoriaPessoa;

    @Column(name = "USAR_CATEGORIA_ST")
    private Short usarCategoriaST;

    @Column(name = "USAR_CLASSIFICACAO_VENDAS")
    private Short usarClassificacaoVendas;

    /**
     * usarCodAuxNfe and usarCodigoAuxProduto are different columns despite their similar names.
     */
    @Column(name = "USAR_COD_AUX_NFE")
    private Short usarCodAuxNfe;

    @Column(name = "USAR_CODIGO_AUX_PRODUTO")
    private Short usarCodigoAuxProduto;

    @Column(name = "USAR_CODIGO_CLIENTE")
    private Short usarCodigoCliente;

    /**
     * usarGradeUnica and utilizaGradePrincipal are separate columns, and this class does not tie
     * one to the other.
     */
    @Column(name = "USAR_GRADE_UNICA")
    private Short usarGradeUnica;

    @Column(name = "USAR_ID_PRODUTO")
    private Short usarIdProduto;

    /**
     * USAR_VALOR_ORIGINAL_ITEM_PEDIDO reaches exactly 31 characters, with no cut.
     */
    @Column(name = "USAR_VALOR_ORIGINAL_ITEM_PEDIDO")
    private Short usarValorOriginalItemPedido;

    @Column(name = "UTILIZA_GRADE_PRINCIPAL")
    private Short utilizaGradePrincipal;

    @Column(name = "VAL_SALDO_PEDIDO_TICKET")
    private Short valSaldoPedidoTicket;

    /**
     * VALIDAR_DESCONTO_PEDIDO_OTIMIZA loses the final DO of Otimizado at the cut.
     */
    @Column(name = "VALIDAR_DESCONTO_PEDIDO_OTIMIZA")
    private Short validarDescontoPedidoOtimizado;

    /**
     * Nullable Double with no currency scale enforced. Values are binary floating point, so 0.1 +
     * 0.2 does not compare equal to 0.3.
     */
    @Column(name = "VALOR_MIN_BLOQ_TIT")
    private Double valorMinBloqTit;

    /**
     * VER_VALIDADE_N_FE_ENT_SEFAZ writes NFe as N_FE, the same split used by the other N_FE
     * columns here.
     */
    @Column(name = "VER_VALIDADE_N_FE_ENT_SEFAZ")
    private Short verValidadeNFeEntSefaz;

    @Column(name = "VERIFICAR_IMA")
    private Short verificarIMA;

    /**
     * Link to VersaoNFe, eager by JPA default; it is null when ID_VERSAO_N_FE is NULL.
     */
    @ManyToOne
    @JoinColumn(name = "ID_VERSAO_N_FE")
    private VersaoNFe versaoNFe;

    @Column(name = "VINC_NOTA_ORIGEM_CTE_IMP")
    private Short vincNotaOrigemCteImp;

    @Column(name = "INFORMAR_DADOS_REFORMA")
    private Short informarDadosReforma;

    /**
     * Returns null for an unsaved instance. equals, hashCode and toString below all read this
     * field.
     */
    public Long getIdentificador() {
        return identificador;
    }

    /**
     * Setting the id by hand changes hashCode at once, so an instance already stored in a
     * hash-based collection can no longer be found there.
     */
    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Double getAliquotaProdutosImportados() {
        return aliquotaProdutosImportados;
    }

    public void setAliquotaProdutosImportados(Double aliquotaProdutosImportados) {
        this.aliquotaProdutosImportados = aliquotaProdutosImportados;
    }

    public Short getAlterarClienteNaturezaOperacaoNFPropria() {
        return alterarClienteNaturezaOperacaoNFPropria;
    }

    public void setAlterarClienteNaturezaOperacaoNFPropria(Short alterarClienteNaturezaOperacaoNFPropria) {
        this.alterarClienteNaturezaOperacaoNFPropria = alterarClienteNaturezaOperacaoNFPropria;
    }

    public Short getAlterarDataEmissaoDivisaoPedidos() {
        return alterarDataEmissaoDivisaoPedidos;
    }

    public void setAlterarDataEmissaoDivisaoPedidos(Short alterarDataEmissaoDivisaoPedidos) {
        this.alterarDataEmissaoDivisaoPedidos = alterarDataEmissaoDivisaoPedidos;
    }

    public Short getAlterarNrSeqItemPedidoNaEdicaoDivisao() {
        return alterarNrSeqItemPedidoNaEdicaoDivisao;
    }

    public void setAlterarNrSeqItemPedidoNaEdicaoDivisao(Short alterarNrSeqItemPedidoNaEdicaoDivisao) {
        this.alterarNrSeqItemPedidoNaEdicaoDivisao = alterarNrSeqItemPedidoNaEdicaoDivisao;
    }

    public Short getAlterarReservaEstoquePedido() {
        return alterarReservaEstoquePedido;
    }

    public void setAlterarReservaEstoquePedido(Short alterarReservaEstoquePedido) {
        this.alterarReservaEstoquePedido = alterarReservaEstoquePedido;
    }

    public Short getAlterarValorUnitarioItemPedidoPorCondPagamento() {
        return alterarValorUnitarioItemPedidoPorCondPagamento;
    }

    public void setAlterarValorUnitarioItemPedidoPorCondPagamento(Short alterarValorUnitarioItemPedidoPorCondPagamento) {
        this.alterarValorUnitarioItemPedidoPorCondPagamento = alterarValorUnitarioItemPedidoPorCondPagamento;
    }

    public Short getAplicarMajoracaoPrecoFechamentoPedido() {
        return aplicarMajoracaoPrecoFechamentoPedido;
    }

    public void setAplicarMajoracaoPrecoFechamentoPedido(Short aplicarMajoracaoPrecoFechamentoPedido) {
        this.aplicarMajoracaoPrecoFechamentoPedido = aplicarMajoracaoPrecoFechamentoPedido;
    }

    public Short getArredondarVlrItem() {
        return arredondarVlrItem;
    }

    public void setArredondarVlrItem(Short arredondarVlrItem) {
        this.arredondarVlrItem = arredondarVlrItem;
    }

    public Short getAtualizarPedidoManSitPed() {
        return atualizarPedidoManSitPed;
    }

    public void setAtualizarPedidoManSitPed(Short atualizarPedidoManSitPed) {
        this.atualizarPedidoManSitPed = atualizarPedidoManSitPed;
    }

    public BusinessIntelligence getBiDanfe() {
        return biDanfe;
    }

    public void setBiDanfe(BusinessIntelligence biDanfe) {
        this.biDanfe = biDanfe;
    }

    public Short getBloqSalvarNFVlrDifTitulo() {
        return bloqSalvarNFVlrDifTitulo;
    }

    public void setBloqSalvarNFVlrDifTitulo(Short bloqSalvarNFVlrDifTitulo) {
        this.bloqSalvarNFVlrDifTitulo = bloqSalvarNFVlrDifTitulo;
    }

    public Short getBloquearAlteracaoTitulosFaturamento() {
        return bloquearAlteracaoTitulosFaturamento;
    }

    public void setBloquearAlteracaoTitulosFaturamento(Short bloquearAlteracaoTitulosFaturamento) {
        this.bloquearAlteracaoTitulosFaturamento = bloquearAlteracaoTitulosFaturamento;
    }

    public Short getBloquearDatasTitulos() {
        return bloquearDatasTitulos;
    }

    public void setBloquearDatasTitulos(Short bloquearDatasTitulos) {
        this.bloquearDatasTitulos = bloquearDatasTitulos;
    }

    public Short getBloquearEdicaoItemNotaPropria() {
        return bloquearEdicaoItemNotaPropria;
    }

    public void setBloquearEdicaoItemNotaPropria(Short bloquearEdicaoItemNotaPropria) {
        this.bloquearEdicaoItemNotaPropria = bloquearEdicaoItemNotaPropria;
    }

    public Short getBloquearExpedicaoSemLoteFabricacao() {
        return bloquearExpedicaoSemLoteFabricacao;
    }

    public void setBloquearExpedicaoSemLoteFabricacao(Short bloquearExpedicaoSemLoteFabricacao) {
        this.bloquearExpedicaoSemLoteFabricacao = bloquearExpedicaoSemLoteFabricacao;
    }

    public Short getBloquearItemPedidoSemEstoque() {
        return bloquearItemPedidoSemEstoque;
    }

    public void setBloquearItemPedidoSemEstoque(Short bloquearItemPedidoSemEstoque) {
        this.bloquearItemPedidoSemEstoque = bloquearItemPedidoSemEstoque;
    }

    public Short getBloquearLancNFPropriaDtEmiAntDtAtual() {
        return bloquearLancNFPropriaDtEmiAntDtAtual;
    }

    public void setBloquearLancNFPropriaDtEmiAntDtAtual(Short bloquearLancNFPropriaDtEmiAntDtAtual) {
        this.bloquearLancNFPropriaDtEmiAntDtAtual = bloquearLancNFPropriaDtEmiAntDtAtual;
    }

    public Short getBloquearVrUnitarioItemPedido() {
        return bloquearVrUnitarioItemPedido;
    }

    public void setBloquearVrUnitarioItemPedido(Short bloquearVrUnitarioItemPedido) {
        this.bloquearVrUnitarioItemPedido = bloquearVrUnitarioItemPedido;
    }

    public BusinessIntelligence getBusIntelligenceEtqExp() {
        return busIntelligenceEtqExp;
    }

    public void setBusIntelligenceEtqExp(BusinessIntelligence busIntelligenceEtqExp) {
        this.busIntelligenceEtqExp = busIntelligenceEtqExp;
    }

    public Short getCalcularFreteFatPed() {
        return calcularFreteFatPed;
    }

    public void setCalcularFreteFatPed(Short calcularFreteFatPed) {
        this.calcularFreteFatPed = calcularFreteFatPed;
    }

    public Short getCalcularImpPrevPedido() {
        return calcularImpPrevPedido;
    }

    public void setCalcularImpPrevPedido(Short calcularImpPrevPedido) {
        this.calcularImpPrevPedido = calcularImpPrevPedido;
    }

    public CentroEstoque getCentroEstoquePedOtimizado() {
        return centroEstoquePedOtimizado;
    }

    public void setCentroEstoquePedOtimizado(CentroEstoque centroEstoquePedOtimizado) {
        this.centroEstoquePedOtimizado = centroEstoquePedOtimizado;
    }

    public CentroEstoque getCentroEstoqueReserva() {
        return centroEstoqueReserva;
    }

    public void setCentroEstoqueReserva(CentroEstoque centroEstoqueReserva) {
        this.centroEstoqueReserva = centroEstoqueReserva;
    }

    public ClassificacaoVendas getClassificacaoVendasPadrao() {
        return classificacaoVendasPadrao;
    }

    public void setClassificacaoVendasPadrao(ClassificacaoVendas classificacaoVendasPadrao) {
        this.classificacaoVendasPadrao = classificacaoVendasPadrao;
    }

    public String getCodigoCSRT() {
        return codigoCSRT;
    }

    public void setCodigoCSRT(String codigoCSRT) {
        this.codigoCSRT = codigoCSRT;
    }

    public Short getConcCodBarrasItensNfDanfe() {
        return concCodBarrasItensNfDanfe;
    }

    public void setConcCodBarrasItensNfDanfe(Short concCodBarrasItensNfDanfe) {
        this.concCodBarrasItensNfDanfe = concCodBarrasItensNfDanfe;
    }

    public ConfigValPedidos getConfValidacaoPedidos() {
        return confValidacaoPedidos;
    }

    public void setConfValidacaoPedidos(ConfigValPedidos confValidacaoPedidos) {
        this.confValidacaoPedidos = confValidacaoPedidos;
    }

    public Cor getCor() {
        return cor;
    }

    public void setCor(Cor cor) {
        this.cor = cor;
    }

    public Short getCriarNecessidadeCompra() {
        return criarNecessidadeCompra;
    }

    public void setCriarNecessidadeCompra(Short criarNecessidadeCompra) {
        this.criarNecessidadeCompra = criarNecessidadeCompra;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Short getDesconsiderarInformLoteNotaNaoMovEstoque() {
        return desconsiderarInformLoteNotaNaoMovEstoque;
    }

    public void setDesconsiderarInformLoteNotaNaoMovEstoque(Short desconsiderarInformLoteNotaNaoMovEstoque) {
        this.desconsiderarInformLoteNotaNaoMovEstoque = desconsiderarInformLoteNotaNaoMovEstoque;
    }

    public Short getDestacarCentroEstoqueItemPedido() {
        return destacarCentroEstoqueItemPedido;
    }

    public void setDestacarCentroEstoqueItemPedido(Short destacarCentroEstoqueItemPedido) {
        this.destacarCentroEstoqueItemPedido = destacarCentroEstoqueItemPedido;
    }

    public Short getDestacarDesconto() {
        return destacarDesconto;
    }

    public void setDestacarDesconto(Short destacarDesconto) {
        this.destacarDesconto = destacarDesconto;
    }

    public Short getDestacarDespAcessoria() {
        return destacarDespAcessoria;
    }

    public void setDestacarDespAcessoria(Short destacarDespAcessoria) {
        this.destacarDespAcessoria = destacarDespAcessoria;
    }

    public Short getDestacarFrete() {
        return destacarFrete;
    }

    public void setDestacarFrete(Short destacarFrete) {
        this.destacarFrete = destacarFrete;
    }

    public Short getDestacarSeguro() {
        return destacarSeguro;
    }

    public void setDestacarSeguro(Short destacarSeguro) {
        this.destacarSeguro = destacarSeguro;
    }

    public Embalagem getEmbalagem() {
        return embalagem;
    }

    public void setEmbalagem(Embalagem embalagem) {
        this.embalagem = embalagem;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getExibirLocalizacaoItemPedido() {
        return exibirLocalizacaoItemPedido;
    }

    public void setExibirLocalizacaoItemPedido(Short exibirLocalizacaoItemPedido) {
        this.exibirLocalizacaoItemPedido = exibirLocalizacaoItemPedido;
    }

    public Short getExibirMensagemEnderecoEntrega() {
        return exibirMensagemEnderecoEntrega;
    }

    public void setExibirMensagemEnderecoEntrega(Short exibirMensagemEnderecoEntrega) {
        this.exibirMensagemEnderecoEntrega = exibirMensagemEnderecoEntrega;
    }

    public Short getExibirObsProdutoPedido() {
        return exibirObsProdutoPedido;
    }

    public void setExibirObsProdutoPedido(Short exibirObsProdutoPedido) {
        this.exibirObsProdutoPedido = exibirObsProdutoPedido;
    }

    public Short getExibirQtdeEstoque() {
        return exibirQtdeEstoque;
    }

    public void setExibirQtdeEstoque(Short exibirQtdeEstoque) {
        this.exibirQtdeEstoque = exibirQtdeEstoque;
    }

    public Short getExibirVlrCustoPedCot() {
        return exibirVlrCustoPedCot;
    }

    public void setExibirVlrCustoPedCot(Short exibirVlrCustoPedCot) {
        this.exibirVlrCustoPedCot = exibirVlrCustoPedCot;
    }

    public Short getFaturamentoPeps() {
        return faturamentoPeps;
    }

    public void setFaturamentoPeps(Short faturamentoPeps) {
        this.faturamentoPeps = faturamentoPeps;
    }

    public Short getFiltrarNotaSemExpedicao() {
        return filtrarNotaSemExpedicao;
    }

    public void setFiltrarNotaSemExpedicao(Short filtrarNotaSemExpedicao) {
        this.filtrarNotaSemExpedicao = filtrarNotaSemExpedicao;
    }

    public Short getFindPedidoNaoFatClie() {
        return findPedidoNaoFatClie;
    }

    public void setFindPedidoNaoFatClie(Short findPedidoNaoFatClie) {
        this.findPedidoNaoFatClie = findPedidoNaoFatClie;
    }

    public String getFormatoPesquisaTabDinamica() {
        return formatoPesquisaTabDinamica;
    }

    public void setFormatoPesquisaTabDinamica(String formatoPesquisaTabDinamica) {
        this.formatoPesquisaTabDinamica = formatoPesquisaTabDinamica;
    }

    public Short getGerarLogPedidos() {
        return gerarLogPedidos;
    }

    public void setGerarLogPedidos(Short gerarLogPedidos) {
        this.gerarLogPedidos = gerarLogPedidos;
    }

    public Short getIndicadorPresencaConsumidor() {
        return indicadorPresencaConsumidor;
    }

    public void setIndicadorPresencaConsumidor(Short indicadorPresencaConsumidor) {
        this.indicadorPresencaConsumidor = indicadorPresencaConsumidor;
    }

    public Short getInformarDadosReceituario() {
        return informarDadosReceituario;
    }

    public void setInformarDadosReceituario(Short informarDadosReceituario) {
        this.informarDadosReceituario = informarDadosReceituario;
    }

    public Short getInformarDadosReformaTributaria() {
        return informarDadosReformaTributaria;
    }

    public void setInformarDadosReformaTributaria(Short informarDadosReformaTributaria) {
        this.informarDadosReformaTributaria = informarDadosReformaTributaria;
    }

    public Short getInformarDadosRespTecnico() {
        return informarDadosRespTecnico;
    }

    public void setInformarDadosRespTecnico(Short informarDadosRespTecnico) {
        this.informarDadosRespTecnico = informarDadosRespTecnico;
    }

    public Short getLiberarFaturamentoParcial() {
        return liberarFaturamentoParcial;
    }

    public void setLiberarFaturamentoParcial(Short liberarFaturamentoParcial) {
        this.liberarFaturamentoParcial = liberarFaturamentoParcial;
    }

    public Short getLiberarOpcaoDescontoSobreDescontoPedido() {
        return liberarOpcaoDescontoSobreDescontoPedido;
    }

    public void setLiberarOpcaoDescontoSobreDescontoPedido(Short liberarOpcaoDescontoSobreDescontoPedido) {
        this.liberarOpcaoDescontoSobreDescontoPedido = liberarOpcaoDescontoSobreDescontoPedido;
    }

    public Short getLimparDataEntradaSaidaFaturamento() {
        return limparDataEntradaSaidaFaturamento;
    }

    public void setLimparDataEntradaSaidaFaturamento(Short limparDataEntradaSaidaFaturamento) {
        this.limparDataEntradaSaidaFaturamento = limparDataEntradaSaidaFaturamento;
    }

    /**
     * Returns null, not 0, when no tolerance is stored.
     */
    public Integer getMargemToleranciaPedidos() {
        return margemToleranciaPedidos;
    }

    public void setMargemToleranciaPedidos(Integer margemToleranciaPedidos) {
        this.margemToleranciaPedidos = margemToleranciaPedidos;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    public Short getMostrarUltPrecosVenda() {
        return mostrarUltPrecosVenda;
    }

    public void setMostrarUltPrecosVenda(Short mostrarUltPrecosVenda) {
        this.mostrarUltPrecosVenda = mostrarUltPrecosVenda;
    }

    public Short getNaoExibirMensagemConversaoItemNota() {
        return naoExibirMensagemConversaoItemNota;
    }

    public void setNaoExibirMensagemConversaoItemNota(Short naoExibirMensagemConversaoItemNota) {
        this.naoExibirMensagemConversaoItemNota = naoExibirMensagemConversaoItemNota;
    }

    public Short getNaoImpMarcaDanfe() {
        return naoImpMarcaDanfe;
    }

    public void setNaoImpMarcaDanfe(Short naoImpMarcaDanfe) {
        this.naoImpMarcaDanfe = naoImpMarcaDanfe;
    }

    public Short getNaoLiberarPedidosAoReavaliar() {
        return naoLiberarPedidosAoReavaliar;
    }

    public void setNaoLiberarPedidosAoReavaliar(Short naoLiberarPedidosAoReavaliar) {
        this.naoLiberarPedidosAoReavaliar = naoLiberarPedidosAoReavaliar;
    }

    public Short getNaoPermitirAlterarTituloPedidoNFE() {
        return naoPermitirAlterarTituloPedidoNFE;
    }

    public void setNaoPermitirAlterarTituloPedidoNFE(Short naoPermitirAlterarTituloPedidoNFE) {
        this.naoPermitirAlterarTituloPedidoNFE = naoPermitirAlterarTituloPedidoNFE;
    }

    public Short getNaoRecalcularDatasDebitoCredito() {
        return naoRecalcularDatasDebitoCredito;
    }

    public void setNaoRecalcularDatasDebitoCredito(Short naoRecalcularDatasDebitoCredito) {
        this.naoRecalcularDatasDebitoCredito = naoRecalcularDatasDebitoCredito;
    }

    public Short getNaoSalvarItemSemData() {
        return naoSalvarItemSemData;
    }

    public void setNaoSalvarItemSemData(Short naoSalvarItemSemData) {
        this.naoSalvarItemSemData = naoSalvarItemSemData;
    }

    public Short getNaoSalvarSemResp() {
        return naoSalvarSemResp;
    }

    public void setNaoSalvarSemResp(Short naoSalvarSemResp) {
        this.naoSalvarSemResp = naoSalvarSemResp;
    }

    public NaturezaOperacao getNatPrefFaturamento() {
        return natPrefFaturamento;
    }

    public void setNatPrefFaturamento(NaturezaOperacao natPrefFaturamento) {
        this.natPrefFaturamento = natPrefFaturamento;
    }

    public NaturezaOperacao getNatPrefNotaPropria() {
        return natPrefNotaPropria;
    }

    public void setNatPrefNotaPropria(NaturezaOperacao natPrefNotaPropria) {
        this.natPrefNotaPropria = natPrefNotaPropria;
    }

    public Short getNotasSaidaNotasExpedConf() {
        return notasSaidaNotasExpedConf;
    }

    public void setNotasSaidaNotasExpedConf(Short notasSaidaNotasExpedConf) {
        this.notasSaidaNotasExpedConf = notasSaidaNotasExpedConf;
    }

    public Short getNrCasasDecimaisQtdLoteObs() {
        return nrCasasDecimaisQtdLoteObs;
    }

    public void setNrCasasDecimaisQtdLoteObs(Short nrCasasDecimaisQtdLoteObs) {
        this.nrCasasDecimaisQtdLoteObs = nrCasasDecimaisQtdLoteObs;
    }

    public Integer getNumeroPedidosAvaliados() {
        return numeroPedidosAvaliados;
    }

    public void setNumeroPedidosAvaliados(Integer numeroPedidosAvaliados) {
        this.numeroPedidosAvaliados = numeroPedidosAvaliados;
    }

    public ObsFaturamento getObsClienteFaturamento() {
        return obsClienteFaturamento;
    }

    public void setObsClienteFaturamento(ObsFaturamento obsClienteFaturamento) {
        this.obsClienteFaturamento = obsClienteFaturamento;
    }

    public ObsFaturamento getObsFaturamento() {
        return obsFaturamento;
    }

    public void setObsFaturamento(ObsFaturamento obsFaturamento) {
        this.obsFaturamento = obsFaturamento;
    }

    public ObsFaturamento getObsFaturamentoEndEntrega() {
        return obsFaturamentoEndEntrega;
    }

    public void setObsFaturamentoEndEntrega(ObsFaturamento obsFaturamentoEndEntrega) {
        this.obsFaturamentoEndEntrega = obsFaturamentoEndEntrega;
    }

    public ObsFaturamento getObsFaturamentoRedespacho() {
        return obsFaturamentoRedespacho;
    }

    public void setObsFaturamentoRedespacho(ObsFaturamento obsFaturamentoRedespacho) {
        this.obsFaturamentoRedespacho = obsFaturamentoRedespacho;
    }

    public ObsFaturamento getObsItemConversaoUn() {
        return obsItemConversaoUn;
    }

    public void setObsItemConversaoUn(ObsFaturamento obsItemConversaoUn) {
        this.obsItemConversaoUn = obsItemConversaoUn;
    }

    public ObsFaturamento getObsItemFCI() {
        return obsItemFCI;
    }

    public void setObsItemFCI(ObsFaturamento obsItemFCI) {
        this.obsItemFCI = obsItemFCI;
    }

    public ObsFaturamento getObsItemLoteFabricacao() {
        return obsItemLoteFabricacao;
    }

    public void setObsItemLoteFabricacao(ObsFaturamento obsItemLoteFabricacao) {
        this.obsItemLoteFabricacao = obsItemLoteFabricacao;
    }

    public ObsFaturamento getObsItemPrevImpostos() {
        return obsItemPrevImpostos;
    }

    public void setObsItemPrevImpostos(ObsFaturamento obsItemPrevImpostos) {
        this.obsItemPrevImpostos = obsItemPrevImpostos;
    }

    public ObsFaturamento getObsItemValoresFCP() {
        return obsItemValoresFCP;
    }

    public void setObsItemValoresFCP(ObsFaturamento obsItemValoresFCP) {
        this.obsItemValoresFCP = obsItemValoresFCP;
    }

    public ObsFaturamento getObsItemValoresFCPST() {
        return obsItemValoresFCPST;
    }

    public void setObsItemValoresFCPST(ObsFaturamento obsItemValoresFCPST) {
        this.obsItemValoresFCPST = obsItemValoresFCPST;
    }

    public ObsFaturamento getObsItemValoresFCPSTRet() {
        return obsItemValoresFCPSTRet;
    }

    public void setObsItemValoresFCPSTRet(ObsFaturamento obsItemValoresFCPSTRet) {
        this.obsItemValoresFCPSTRet = obsItemValoresFCPSTRet;
    }

    public Short getOpcaoRemoverCaixaExp() {
        return opcaoRemoverCaixaExp;
    }

    public void setOpcaoRemoverCaixaExp(Short opcaoRemoverCaixaExp) {
        this.opcaoRemoverCaixaExp = opcaoRemoverCaixaExp;
    }

    /**
     * Can return null for a loaded row whose OPCAO_VOLUME is NULL, even though new instances start
     * at 1.
     */
    public Short getOpcaoVolume() {
        return opcaoVolume;
    }

    public void setOpcaoVolume(Short opcaoVolume) {
        this.opcaoVolume = opcaoVolume;
    }

    /**
     * Returns the live list, not a copy. Adding or removing elements through it is what cascade
     * and orphan removal act on at the next flush.
     */
    public List<OpcoesFatNFeAutDownXML> getOpcoesFatNFeDownXML() {
        return opcoesFatNFeDownXML;
    }

    /**
     * Passes the current list and the argument to ColecaoPersistente.repor and keeps whatever it
     * returns. After this call, the field need not be the same object as the argument.
     */
    public void setOpcoesFatNFeDownXML(List<OpcoesFatNFeAutDownXML> opcoesFatNFeDownXML) {
        this.opcoesFatNFeDownXML = ColecaoPersistente.repor(this.opcoesFatNFeDownXML, opcoesFatNFeDownXML);
    }

    public List<OpcoesFaturamentoOp> getOpcoesFaturamentoOp() {
        return opcoesFaturamentoOp;
    }

    /**
     * Same pattern as setOpcoesFatNFeDownXML: the field becomes the result of
     * ColecaoPersistente.repor, not the argument itself.
     */
    public void setOpcoesFaturamentoOp(List<OpcoesFaturamentoOp> opcoesFaturamentoOp) {
        this.opcoesFaturamentoOp = ColecaoPersistente.repor(this.opcoesFaturamentoOp, opcoesFaturamentoOp);
    }

    public List<OpcoesPedidoOtimizadoGrupoDesconto> getOpcoesPedidoOtimizadoGrupoDesconto() {
        return opcoesPedidoOtimizadoGrupoDesconto;
    }

    /**
     * Routed through ColecaoPersistente.repor like the other list setters, so the stored list is
     * the one that call returns.
     */
    public void setOpcoesPedidoOtimizadoGrupoDesconto(List<OpcoesPedidoOtimizadoGrupoDesconto> opcoesPedidoOtimizadoGrupoDesconto) {
        this.opcoesPedidoOtimizadoGrupoDesconto = ColecaoPersistente.repor(this.opcoesPedidoOtimizadoGrupoDesconto, opcoesPedidoOtimizadoGrupoDesconto);
    }

    public List<OpcoesPedidoOtimizadoGrupoDescontoMaster> getOpcoesPedidoOtimizadoGrupoDescontoMaster() {
        return opcoesPedidoOtimizadoGrupoDescontoMaster;
    }

    /**
     * Same ColecaoPersistente.repor routing as the other list setters; the master list is replaced
     * independently of the non-master one.
     */
    public void setOpcoesPedidoOtimizadoGrupoDescontoMaster(List<OpcoesPedidoOtimizadoGrupoDescontoMaster> opcoesPedidoOtimizadoGrupoDescontoMaster) {
        this.opcoesPedidoOtimizadoGrupoDescontoMaster = ColecaoPersistente.repor(this.opcoesPedidoOtimizadoGrupoDescontoMaster, opcoesPedidoOtimizadoGrupoDescontoMaster);
    }

    public Short getOrdenarOrdemAlfabetica() {
        return ordenarOrdemAlfabetica;
    }

    public void setOrdenarOrdemAlfabetica(Short ordenarOrdemAlfabetica) {
        this.ordenarOrdemAlfabetica = ordenarOrdemAlfabetica;
    }

    public Short getPermInformarHoraSaidaPedido() {
        return permInformarHoraSaidaPedido;
    }

    public void setPermInformarHoraSaidaPedido(Short permInformarHoraSaidaPedido) {
        this.permInformarHoraSaidaPedido = permInformarHoraSaidaPedido;
    }

    public Short getPermitirAltRepPedidoItem() {
        return permitirAltRepPedidoItem;
    }

    public void setPermitirAltRepPedidoItem(Short permitirAltRepPedidoItem) {
        this.permitirAltRepPedidoItem = permitirAltRepPedidoItem;
    }

    public Short getPermitirAlterarComissao() {
        return permitirAlterarComissao;
    }

    public void setPermitirAlterarComissao(Short permitirAlterarComissao) {
        this.permitirAlterarComissao = permitirAlterarComissao;
    }

    public Short getPermitirAlterarPrecosPreFaturamento() {
        return permitirAlterarPrecosPreFaturamento;
    }

    public void setPermitirAlterarPrecosPreFaturamento(Short permitirAlterarPrecosPreFaturamento) {
        this.permitirAlterarPrecosPreFaturamento = permitirAlterarPrecosPreFaturamento;
    }

    public Short getPermitirAlterarRepPed() {
        return permitirAlterarRepPed;
    }

    public void setPermitirAlterarRepPed(Short permitirAlterarRepPed) {
        this.permitirAlterarRepPed = permitirAlterarRepPed;
    }

    public Short getPermitirAlterarSitPedExp() {
        return permitirAlterarSitPedExp;
    }

    public void setPermitirAlterarSitPedExp(Short permitirAlterarSitPedExp) {
        this.permitirAlterarSitPedExp = permitirAlterarSitPedExp;
    }

    public Short getPermitirAlterarTranspPed() {
        return permitirAlterarTranspPed;
    }

    public void setPermitirAlterarTranspPed(Short permitirAlterarTranspPed) {
        this.permitirAlterarTranspPed = permitirAlterarTranspPed;
    }

    public Short getPermitirAlterarVolNFe() {
        return permitirAlterarVolNFe;
    }

    public void setPermitirAlterarVolNFe(Short permitirAlterarVolNFe) {
        this.permitirAlterarVolNFe = permitirAlterarVolNFe;
    }

    public Short getPermitirDescFinanceiro() {
        return permitirDescFinanceiro;
    }

    public void setPermitirDescFinanceiro(Short permitirDescFinanceiro) {
        this.permitirDescFinanceiro = permitirDescFinanceiro;
    }

    public Short getPermitirMultiplasComissoes() {
        return permitirMultiplasComissoes;
    }

    public void setPermitirMultiplasComissoes(Short permitirMultiplasComissoes) {
        this.permitirMultiplasComissoes = permitirMultiplasComissoes;
    }

    public Short getPermitirSalvarSemModFiscal() {
        return permitirSalvarSemModFiscal;
    }

    public void setPermitirSalvarSemModFiscal(Short permitirSalvarSemModFiscal) {
        this.permitirSalvarSemModFiscal = permitirSalvarSemModFiscal;
    }

    public Short getPermitirVrDescPedido() {
        return permitirVrDescPedido;
    }

    public void setPermitirVrDescPedido(Short permitirVrDescPedido) {
        this.permitirVrDescPedido = permitirVrDescPedido;
    }

    public Short getPesqHistVendasUltPedidos() {
        return pesqHistVendasUltPedidos;
    }

    public void setPesqHistVendasUltPedidos(Short pesqHistVendasUltPedidos) {
        this.pesqHistVendasUltPedidos = pesqHistVendasUltPedidos;
    }

    public Short getPesquisarClienteRepreLog() {
        return pesquisarClienteRepreLog;
    }

    public void setPesquisarClienteRepreLog(Short pesquisarClienteRepreLog) {
        this.pesquisarClienteRepreLog = pesquisarClienteRepreLog;
    }

    public Short getPesquisarEmbalagemProdutoPedido() {
        return pesquisarEmbalagemProdutoPedido;
    }

    public void setPesquisarEmbalagemProdutoPedido(Short pesquisarEmbalagemProdutoPedido) {
        this.pesquisarEmbalagemProdutoPedido = pesquisarEmbalagemProdutoPedido;
    }

    public Short getPesquisarNFTerceirosOutraEmpresa() {
        return pesquisarNFTerceirosOutraEmpresa;
    }

    public void setPesquisarNFTerceirosOutraEmpresa(Short pesquisarNFTerceirosOutraEmpresa) {
        this.pesquisarNFTerceirosOutraEmpresa = pesquisarNFTerceirosOutraEmpresa;
    }

    public Short getPrintEtiquetaExpedicao() {
        return printEtiquetaExpedicao;
    }

    public void setPrintEtiquetaExpedicao(Short printEtiquetaExpedicao) {
        this.printEtiquetaExpedicao = printEtiquetaExpedicao;
    }

    public Short getRatearPesoVolumesExp() {
        return ratearPesoVolumesExp;
    }

    public void setRatearPesoVolumesExp(Short ratearPesoVolumesExp) {
        this.ratearPesoVolumesExp = ratearPesoVolumesExp;
    }

    public Short getRatearValoresAcessorios() {
        return ratearValoresAcessorios;
    }

    public void setRatearValoresAcessorios(Short ratearValoresAcessorios) {
        this.ratearValoresAcessorios = ratearValoresAcessorios;
    }

    public Short getRecalcPrecoSalvarCotacaoVendas() {
        return recalcPrecoSalvarCotacaoVendas;
    }

    public void setRecalcPrecoSalvarCotacaoVendas(Short recalcPrecoSalvarCotacaoVendas) {
        this.recalcPrecoSalvarCotacaoVendas = recalcPrecoSalvarCotacaoVendas;
    }

    public Short getRecalcPrecoSalvarPedido() {
        return recalcPrecoSalvarPedido;
    }

    public void setRecalcPrecoSalvarPedido(Short recalcPrecoSalvarPedido) {
        this.recalcPrecoSalvarPedido = recalcPrecoSalvarPedido;
    }

    public Short getRecalcularTitPedFat() {
        return recalcularTitPedFat;
    }

    public void setRecalcularTitPedFat(Short recalcularTitPedFat) {
        this.recalcularTitPedFat = recalcularTitPedFat;
    }

    public Short getSetarDataAtualPedFat() {
        return setarDataAtualPedFat;
    }

    public void setSetarDataAtualPedFat(Short setarDataAtualPedFat) {
        this.setarDataAtualPedFat = setarDataAtualPedFat;
    }

    public SituacaoCotacaoVendas getSituacaoCotVendasPedido() {
        return situacaoCotVendasPedido;
    }

    public void setSituacaoCotVendasPedido(SituacaoCotacaoVendas situacaoCotVendasPedido) {
        this.situacaoCotVendasPedido = situacaoCotVendasPedido;
    }

    public SituacaoPedidos getSituacaoPedDesacoplar() {
        return situacaoPedDesacoplar;
    }

    public void setSituacaoPedDesacoplar(SituacaoPedidos situacaoPedDesacoplar) {
        this.situacaoPedDesacoplar = situacaoPedDesacoplar;
    }

    public SituacaoPedidos getSituacaoPedidos() {
        return situacaoPedidos;
    }

    public void setSituacaoPedidos(SituacaoPedidos situacaoPedidos) {
        this.situacaoPedidos = situacaoPedidos;
    }

    public SituacaoPedidos getSituacaoPedidosBloqueio() {
        return situacaoPedidosBloqueio;
    }

    public void setSituacaoPedidosBloqueio(SituacaoPedidos situacaoPedidosBloqueio) {
        this.situacaoPedidosBloqueio = situacaoPedidosBloqueio;
    }

    public SituacaoPedidos getSituacaoPedidosCanc() {
        return situacaoPedidosCanc;
    }

    public void setSituacaoPedidosCanc(SituacaoPedidos situacaoPedidosCanc) {
        this.situacaoPedidosCanc = situacaoPedidosCanc;
    }

    public SituacaoPedidos getSituacaoPedidosEnv() {
        return situacaoPedidosEnv;
    }

    public void setSituacaoPedidosEnv(SituacaoPedidos situacaoPedidosEnv) {
        this.situacaoPedidosEnv = situacaoPedidosEnv;
    }

    public SituacaoPedidos getSituacaoPedidosFat() {
        return situacaoPedidosFat;
    }

    public void setSituacaoPedidosFat(SituacaoPedidos situacaoPedidosFat) {
        this.situacaoPedidosFat = situacaoPedidosFat;
    }

    public SituacaoPedidos getSituacaoPedidosInutExc() {
        return situacaoPedidosInutExc;
    }

    public void setSituacaoPedidosInutExc(SituacaoPedidos situacaoPedidosInutExc) {
        this.situacaoPedidosInutExc = situacaoPedidosInutExc;
    }

    public SituacaoPedidos getSituacaoPedidosLiberacao() {
        return situacaoPedidosLiberacao;
    }

    public void setSituacaoPedidosLiberacao(SituacaoPedidos situacaoPedidosLiberacao) {
        this.situacaoPedidosLiberacao = situacaoPedidosLiberacao;
    }

    public SituacaoPedidos getSituacaoPedidosNecessidade() {
        return situacaoPedidosNecessidade;
    }

    public void setSituacaoPedidosNecessidade(SituacaoPedidos situacaoPedidosNecessidade) {
        this.situacaoPedidosNecessidade = situacaoPedidosNecessidade;
    }

    public SituacaoPedidos getSituacaoPedidosSai() {
        return situacaoPedidosSai;
    }

    public void setSituacaoPedidosSai(SituacaoPedidos situacaoPedidosSai) {
        this.situacaoPedidosSai = situacaoPedidosSai;
    }

    public SituacaoPedidos getSituacaoPedidosSaiEntrega() {
        return situacaoPedidosSaiEntrega;
    }

    public void setSituacaoPedidosSaiEntrega(SituacaoPedidos situacaoPedidosSaiEntrega) {
        this.situacaoPedidosSaiEntrega = situacaoPedidosSaiEntrega;
    }

    public SituacaoPedidos getSituacaoPedidosUnif() {
        return situacaoPedidosUnif;
    }

    public void setSituacaoPedidosUnif(SituacaoPedidos situacaoPedidosUnif) {
        this.situacaoPedidosUnif = situacaoPedidosUnif;
    }

    public String getTextoCompEntrega() {
        return textoCompEntrega;
    }

    public void setTextoCompEntrega(String textoCompEntrega) {
        this.textoCompEntrega = textoCompEntrega;
    }

    /**
     * Returns the live ticketsProduto list. Elements removed from it are deleted at flush because
     * of orphanRemoval.
     */
    public List<OpcoesFaturamentoTickeFiscalProduto> getTicketsProduto() {
        return ticketsProduto;
    }

    /**
     * Same ColecaoPersistente.repor routing as the other four list setters.
     */
    public void setTicketsProduto(List<OpcoesFaturamentoTickeFiscalProduto> ticketsProduto) {
        this.ticketsProduto = ColecaoPersistente.repor(this.ticketsProduto, ticketsProduto);
    }

    public Short getTipoAmbiente() {
        return tipoAmbiente;
    }

    public void setTipoAmbiente(Short tipoAmbiente) {
        this.tipoAmbiente = tipoAmbiente;
    }

    public Short getTipoCalculoST() {
        return tipoCalculoST;
    }

    public void setTipoCalculoST(Short tipoCalculoST) {
        this.tipoCalculoST = tipoCalculoST;
    }

    public Short getTipoCodigoBarras() {
        return tipoCodigoBarras;
    }

    public void setTipoCodigoBarras(Short tipoCodigoBarras) {
        this.tipoCodigoBarras = tipoCodigoBarras;
    }

    public Short getTipoDataTituloPedido() {
        return tipoDataTituloPedido;
    }

    public void setTipoDataTituloPedido(Short tipoDataTituloPedido) {
        this.tipoDataTituloPedido = tipoDataTituloPedido;
    }

    public Short getTipoEmbalagemVolNFe() {
        return tipoEmbalagemVolNFe;
    }

    public void setTipoEmbalagemVolNFe(Short tipoEmbalagemVolNFe) {
        this.tipoEmbalagemVolNFe = tipoEmbalagemVolNFe;
    }

    /**
     * Can return null for a row loaded with a NULL TIPO_FATURAMENTO, despite the default of 0 on
     * new instances.
     */
    public Short getTipoFaturamento() {
        return tipoFaturamento;
    }

    public void setTipoFaturamento(Short tipoFaturamento) {
        this.tipoFaturamento = tipoFaturamento;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Short getTipoImpressao() {
        return tipoImpressao;
    }

    public void setTipoImpressao(Short tipoImpressao) {
        this.tipoImpressao = tipoImpressao;
    }

    public Short getTipoIntermediadorComercial() {
        return tipoIntermediadorComercial;
    }

    public void setTipoIntermediadorComercial(Short tipoIntermediadorComercial) {
        this.tipoIntermediadorComercial = tipoIntermediadorComercial;
    }

    public Short getTipoPesoExpedicaoVolNFe() {
        return tipoPesoExpedicaoVolNFe;
    }

    public void setTipoPesoExpedicaoVolNFe(Short tipoPesoExpedicaoVolNFe) {
        this.tipoPesoExpedicaoVolNFe = tipoPesoExpedicaoVolNFe;
    }

    public Short getTipoQtdVolExpedicaoVolNFe() {
        return tipoQtdVolExpedicaoVolNFe;
    }

    public void setTipoQtdVolExpedicaoVolNFe(Short tipoQtdVolExpedicaoVolNFe) {
        this.tipoQtdVolExpedicaoVolNFe = tipoQtdVolExpedicaoVolNFe;
    }

    public Short getTipoReservaEstoquePedido() {
        return tipoReservaEstoquePedido;
    }

    public void setTipoReservaEstoquePedido(Short tipoReservaEstoquePedido) {
        this.tipoReservaEstoquePedido = tipoReservaEstoquePedido;
    }

    public Short getTipoTabelaPreco() {
        return tipoTabelaPreco;
    }

    public void setTipoTabelaPreco(Short tipoTabelaPreco) {
        this.tipoTabelaPreco = tipoTabelaPreco;
    }

    public Short getTrabReservaEstPed() {
        return trabReservaEstPed;
    }

    public void setTrabReservaEstPed(Short trabReservaEstPed) {
        this.trabReservaEstPed = trabReservaEstPed;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public UnidadeFatCliente getUnidadeFatConsumidorFinal() {
        return unidadeFatConsumidorFinal;
    }

    public void setUnidadeFatConsumidorFinal(UnidadeFatCliente unidadeFatConsumidorFinal) {
        this.unidadeFatConsumidorFinal = unidadeFatConsumidorFinal;
    }

    public Short getUsarCategoriaPessoa() {
        return usarCategoriaPessoa;
    }

    public void setUsarCategoriaPessoa(Short usarCategoriaPessoa) {
        this.usarCategoriaPessoa = usarCategoriaPessoa;
    }

    public Short getUsarCategoriaST() {
        return usarCategoriaST;
    }

    public void setUsarCategoriaST(Short usarCategoriaST) {
        this.usarCategoriaST = usarCategoriaST;
    }

    public Short getUsarClassificacaoVendas() {
        return usarClassificacaoVendas;
    }

    public void setUsarClassificacaoVendas(Short usarClassificacaoVendas) {
        this.usarClassificacaoVendas = usarClassificacaoVendas;
    }

    public Short getUsarCodAuxNfe() {
        return usarCodAuxNfe;
    }

    public void setUsarCodAuxNfe(Short usarCodAuxNfe) {
        this.usarCodAuxNfe = usarCodAuxNfe;
    }

    public Short getUsarCodigoAuxProduto() {
        return usarCodigoAuxProduto;
    }

    public void setUsarCodigoAuxProduto(Short usarCodigoAuxProduto) {
        this.usarCodigoAuxProduto = usarCodigoAuxProduto;
    }

    public Short getUsarCodigoCliente() {
        return usarCodigoCliente;
    }

    public void setUsarCodigoCliente(Short usarCodigoCliente) {
        this.usarCodigoCliente = usarCodigoCliente;
    }

    public Short getUsarGradeUnica() {
        return usarGradeUnica;
    }

    public void setUsarGradeUnica(Short usarGradeUnica) {
        this.usarGradeUnica = usarGradeUnica;
    }

    public Short getUsarIdProduto() {
        return usarIdProduto;
    }

    public void setUsarIdProduto(Short usarIdProduto) {
        this.usarIdProduto = usarIdProduto;
    }

    public Short getUsarValorOriginalItemPedido() {
        return usarValorOriginalItemPedido;
    }

    public void setUsarValorOriginalItemPedido(Short usarValorOriginalItemPedido) {
        this.usarValorOriginalItemPedido = usarValorOriginalItemPedido;
    }

    public Short getUtilizaGradePrincipal() {
        return utilizaGradePrincipal;
    }

    public void setUtilizaGradePrincipal(Short utilizaGradePrincipal) {
        this.utilizaGradePrincipal = utilizaGradePrincipal;
    }

    public Short getValSaldoPedidoTicket() {
        return valSaldoPedidoTicket;
    }

    public void setValSaldoPedidoTicket(Short valSaldoPedidoTicket) {
        this.valSaldoPedidoTicket = valSaldoPedidoTicket;
    }

    public Short getValidarDescontoPedidoOtimizado() {
        return validarDescontoPedidoOtimizado;
    }

    public void setValidarDescontoPedidoOtimizado(Short validarDescontoPedidoOtimizado) {
        this.validarDescontoPedidoOtimizado = validarDescontoPedidoOtimizado;
    }

    /**
     * Returns null when no minimum is stored; null and 0.0 are different states for callers.
     */
    public Double getValorMinBloqTit() {
        return valorMinBloqTit;
    }

    public void setValorMinBloqTit(Double valorMinBloqTit) {
        this.valorMinBloqTit = valorMinBloqTit;
    }

    public Short getVerValidadeNFeEntSefaz() {
        return verValidadeNFeEntSefaz;
    }

    public void setVerValidadeNFeEntSefaz(Short verValidadeNFeEntSefaz) {
        this.verValidadeNFeEntSefaz = verValidadeNFeEntSefaz;
    }

    public Short getVerificarIMA() {
        return verificarIMA;
    }

    public void setVerificarIMA(Short verificarIMA) {
        this.verificarIMA = verificarIMA;
    }

    public VersaoNFe getVersaoNFe() {
        return versaoNFe;
    }

    public void setVersaoNFe(VersaoNFe versaoNFe) {
        this.versaoNFe = versaoNFe;
    }

    public Short getVincNotaOrigemCteImp() {
        return vincNotaOrigemCteImp;
    }

    public void setVincNotaOrigemCteImp(Short vincNotaOrigemCteImp) {
        this.vincNotaOrigemCteImp = vincNotaOrigemCteImp;
    }

    /**
     * Reads INFORMAR_DADOS_REFORMA, not the INFORMAR_DADOS_REFORMA_TRIBUTAR column behind
     * getInformarDadosReformaTributaria.
     */
    public Short getInformarDadosReforma() {
        return informarDadosReforma;
    }

    public void setInformarDadosReforma(Short informarDadosReforma) {
        this.informarDadosReforma = informarDadosReforma;
    }

    /**
     * Equal only for the same object or for the same non-null identificador. Field values and
     * child lists play no part, so two unsaved copies with identical settings are not equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types, and it accepts subclasses of this entity.
        if (!(other instanceof OpcoesFaturamento)) {
            return false;
        }
        // Example: ids 15 and 15 give true; a null id on this side gives false even against
        // another instance with a null id.
        return identificador != null && identificador.equals(((OpcoesFaturamento) other).getIdentificador());
    }

    /**
     * A saved row hashes by its id: identificador 42L gives Long.hashCode 42. Until then, the
     * identity hash is used, so the value changes at first persist.
     */
    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    /**
     * Prints the id alone, or the text null for an unsaved instance, so printing never walks the
     * child lists or linked entities.
     */
    @Override
    public String toString() {
        return String.valueOf(identificador);
    }
}
