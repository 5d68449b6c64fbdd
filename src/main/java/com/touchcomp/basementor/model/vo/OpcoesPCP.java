/*
 * Maps OPCOES_PCP rows to an entity holding an Empresa link, many Short settings, one Integer
 * setting, and links to CentroEstoque, SituacaoPedidos and TipoProducaoSped. Fields sit next to
 * their own accessors rather than grouped at the top. This has no effect on the mapping, because
 * @Id on a field selects field access for the whole class. Values are stored as given with no
 * validation, and the id from GEN_OPCOES_PCP drives equality, hashing and toString.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_PCP")
public class OpcoesPCP implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_PCP")
    @SequenceGenerator(name = "GEN_OPCOES_PCP", sequenceName = "GEN_OPCOES_PCP", allocationSize = 1)
    @Column(name = "ID_OPCOES_PCP")
    private Long identificador;

    /**
     * Eager and nullable by JPA default, with no cascade. Many OpcoesPCP rows may reference the
     * same Empresa.
     */
    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * The column string is cut at 31 characters, here FILTRAR_ROTEIRO_PRODUCAO_POR_EM. The field
     * can be renamed, but this name attribute must keep matching the table.
     */
    @Column(name = "FILTRAR_ROTEIRO_PRODUCAO_POR_EM")
    private Short filtrarRoteiroProducaoPorEmpresa;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Short getFiltrarRoteiroProducaoPorEmpresa() {
        return filtrarRoteiroProducaoPorEmpresa;
    }

    public void setFiltrarRoteiroProducaoPorEmpresa(Short filtrarRoteiroProducaoPorEmpresa) {
        this.filtrarRoteiroProducaoPorEmpresa = filtrarRoteiroProducaoPorEmpresa;
    }

    /**
     * Like most settings here, this is a Short with no initializer, so it reads null both for a
     * new instance and for a NULL column.
     */
    @Column(name = "BLOQUEAR_APT_CONT_QUA_LP")
    private Short bloquearAptContQuaLP;

    public Short getBloquearAptContQuaLP() {
        return bloquearAptContQuaLP;
    }

    public void setBloquearAptContQuaLP(Short bloquearAptContQuaLP) {
        this.bloquearAptContQuaLP = bloquearAptContQuaLP;
    }

    @Column(name = "CADASTRAR_AUT_ROT_FORM")
    private Short cadastrarAutRotForm;

    public Short getCadastrarAutRotForm() {
        return cadastrarAutRotForm;
    }

    public void setCadastrarAutRotForm(Short cadastrarAutRotForm) {
        this.cadastrarAutRotForm = cadastrarAutRotForm;
    }

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE_SE")
    private CentroEstoque centroEstoqueSE;

    public CentroEstoque getCentroEstoqueSE() {
        return centroEstoqueSE;
    }

    public void setCentroEstoqueSE(CentroEstoque centroEstoqueSE) {
        this.centroEstoqueSE = centroEstoqueSE;
    }

    @Column(name = "DATAS_MANUAIS")
    private Short datasManuais;

    public Short getDatasManuais() {
        return datasManuais;
    }

    public void setDatasManuais(Short datasManuais) {
        this.datasManuais = datasManuais;
    }

    @Column(name = "EXIBIR_FORM_ARVORE")
    private Short exibirFormArvore;

    public Short getExibirFormArvore() {
        return exibirFormArvore;
    }

    public void setExibirFormArvore(Short exibirFormArvore) {
        this.exibirFormArvore = exibirFormArvore;
    }

    /**
     * The only Integer among the settings, stored in INF_LOTE_PROD_EVT. Callers should not assume
     * a Short range, and must check for null before unboxing.
     */
    @Column(name = "INF_LOTE_PROD_EVT")
    private Integer infLoteProdEvt;

    public Integer getInfLoteProdEvt() {
        return infLoteProdEvt;
    }

    public void setInfLoteProdEvt(Integer infLoteProdEvt) {
        this.infLoteProdEvt = infLoteProdEvt;
    }

    @Column(name = "NAO_AT_DT_POR_DT_SUB_OS")
    private Short naoAtDtPorDtSubOS;

    public Short getNaoAtDtPorDtSubOS() {
        return naoAtDtPorDtSubOS;
    }

    public void setNaoAtDtPorDtSubOS(Short naoAtDtPorDtSubOS) {
        this.naoAtDtPorDtSubOS = naoAtDtPorDtSubOS;
    }

    @Column(name = "OBRIGAR_INFORMAR_COL_EVT_PROD")
    private Short obrigarInformarColEvtProd;

    public Short getObrigarInformarColEvtProd() {
        return obrigarInformarColEvtProd;
    }

    public void setObrigarInformarColEvtProd(Short obrigarInformarColEvtProd) {
        this.obrigarInformarColEvtProd = obrigarInformarColEvtProd;
    }

    @Column(name = "PERMITIR_INATIVAR_FORMULACAO")
    private Short permitirInativarFormulacao;

    public Short getPermitirInativarFormulacao() {
        return permitirInativarFormulacao;
    }

    public void setPermitirInativarFormulacao(Short permitirInativarFormulacao) {
        this.permitirInativarFormulacao = permitirInativarFormulacao;
    }

    /**
     * An independent foreign key to SituacaoPedidos through ID_SIT_PEDIDOS_PLAN_PROD. Setting it
     * does not touch any other link.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SIT_PEDIDOS_PLAN_PROD")
    private SituacaoPedidos sitPedidosPlanProd;

    public SituacaoPedidos getSitPedidosPlanProd() {
        return sitPedidosPlanProd;
    }

    public void setSitPedidosPlanProd(SituacaoPedidos sitPedidosPlanProd) {
        this.sitPedidosPlanProd = sitPedidosPlanProd;
    }

    /**
     * Nullable link to TipoProducaoSped. The setter keeps whatever reference it receives,
     * including null.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PRODUCAO_SPED_PADRAO")
    private TipoProducaoSped tipoProducaoSpedPadrao;

    public TipoProducaoSped getTipoProducaoSpedPadrao() {
        return tipoProducaoSpedPadrao;
    }

    public void setTipoProducaoSpedPadrao(TipoProducaoSped tipoProducaoSpedPadrao) {
        this.tipoProducaoSpedPadrao = tipoProducaoSpedPadrao;
    }

    @Column(name = "USAR_FORMULACAO_LIVRE_SE")
    private Short usarFormulacaoLivreSE;

    public Short getUsarFormulacaoLivreSE() {
        return usarFormulacaoLivreSE;
    }

    public void setUsarFormulacaoLivreSE(Short usarFormulacaoLivreSE) {
        this.usarFormulacaoLivreSE = usarFormulacaoLivreSE;
    }

    @Column(name = "UTLIZAR_COLAB_EMPRESAS_DIF")
    private Short utlizarColaboradorEmpresasDiferentes;

    public Short getUtlizarColaboradorEmpresasDiferentes() {
        return utlizarColaboradorEmpresasDiferentes;
    }

    public void setUtlizarColaboradorEmpresasDiferentes(Short utlizarColaboradorEmpresasDiferentes) {
        this.utlizarColaboradorEmpresasDiferentes = utlizarColaboradorEmpresasDiferentes;
    }

    /**
     * Both of these fields are declared before their accessors, unlike the rest of the class.
     * Neither has an initializer, so both read null until set.
     */
    @Column(name = "VALIDAR_SUB_OS")
    private Short validarSubOS;

    @Column(name = "PROCESSO_PROD_LINHA_SOB_ENC")
    private Short processoProdutivoLinhaSobEnc;

    public Short getValidarSubOS() {
        return validarSubOS;
    }

    public void setValidarSubOS(Short validarSubOS) {
        this.validarSubOS = validarSubOS;
    }

    public Short getProcessoProdutivoLinhaSobEnc() {
        return processoProdutivoLinhaSobEnc;
    }

    public void setProcessoProdutivoLinhaSobEnc(Short processoProdutivoLinhaSobEnc) {
        this.processoProdutivoLinhaSobEnc = processoProdutivoLinhaSobEnc;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesPCP)) {
            return false;
        }
        // Compares only ids. Two unsaved OpcoesPCP instances are never equal, and a saved one
        // equals any instance of this class or a subclass with the same id.
        return identificador != null && identificador.equals(((OpcoesPCP) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the Long hash once the sequence has assigned an id, and the identity hash before
        // that, consistent with equals.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints just the id, for example "7", or "null" before persist. No other field appears in
        // the text.
        return String.valueOf(identificador);
    }
}
