/*
 * Persists one row of OPCOES_FINANCEIRAS as a JPA entity: an Empresa link, a set of Short
 * settings, a Double tolerance, a String, and foreign keys to other entities. Because @Id sits on
 * a field, the provider reads and writes the fields directly, so the getters and setters are plain
 * pass-throughs with no checks and are not called while loading. The identifier stays null until
 * the GEN_OPCOES_FINANCEIRAS sequence assigns it on persist. equals, hashCode and toString all key
 * off that identifier, so before persist two instances are the same only by reference.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "OPCOES_FINANCEIRAS")
public class OpcoesFinanceiras implements Serializable {

    /**
     * allocationSize = 1 makes the provider take a fresh sequence value for every insert instead
     * of reserving a block, where the JPA default is 50. Ids therefore follow the sequence's own
     * step, and both the generator name and the sequenceName must match the database object
     * exactly.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OPCOES_FINANCEIRAS")
    @SequenceGenerator(name = "GEN_OPCOES_FINANCEIRAS", sequenceName = "GEN_OPCOES_FINANCEIRAS", allocationSize = 1)
    @Column(name = "ID_OPCOES_FINANCEIRAS")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_CLASSIFICACAO_CLIENTES")
    private ClassificacaoClientes classificacaoClientes;

    /**
     * This MeioPagamento link and meioPagamentoFolha further down use separate columns, so they
     * can name different rows, the same row, or stay null independently.
     */
    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO")
    private MeioPagamento meioPagamento;

    /**
     * tipoDocFinanceiro and tipoDocFinanceiroFolhaPagamento are two independent TipoDoc foreign
     * keys. Setting one never changes the other.
     */
    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_FINANCEIRO")
    private TipoDoc tipoDocFinanceiro;

    /**
     * carteiraCobrancaPagar and carteiraCobrancaReceber use separate join columns. Nothing here
     * stops both from referencing the same CarteiraCobranca row, and each setter touches only its
     * own field.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_PAGAR")
    private CarteiraCobranca carteiraCobrancaPagar;

    @ManyToOne
    @JoinColumn(name = "ID_CARTEIRA_COBRANCA_RECEBER")
    private CarteiraCobranca carteiraCobrancaReceber;

    public CarteiraCobranca getCarteiraCobrancaPagar() {
        return carteiraCobrancaPagar;
    }

    public void setCarteiraCobrancaPagar(CarteiraCobranca carteiraCobrancaPagar) {
        this.carteiraCobrancaPagar = carteiraCobrancaPagar;
    }

    public CarteiraCobranca getCarteiraCobrancaReceber() {
        return carteiraCobrancaReceber;
    }

    public void setCarteiraCobrancaReceber(CarteiraCobranca carteiraCobrancaReceber) {
        this.carteiraCobrancaReceber = carteiraCobrancaReceber;
    }

    /**
     * Fields declared after accessors are mapped exactly like the rest, because placement in the
     * class has no effect. Most settings are Short wrappers with no initializer, so both a new
     * instance and a NULL column give null. Callers must check for null before unboxing or
     * comparing with a number.
     */
    @Column(name = "TIPO_ALTERACAO_BAIXA")
    private Short tipoAlteracaoBaixa;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_DOC_FINANCEIRO_FOLHA_PA")
    private TipoDoc tipoDocFinanceiroFolhaPagamento;

    /**
     * The column string is shorter than the field name and is cut at 31 characters, here
     * VISUALIZAR_TITULOS_OUTRAS_EMPRE. The Java field can be renamed freely, but the name
     * attribute must keep matching the table column as written.
     */
    @Column(name = "VISUALIZAR_TITULOS_OUTRAS_EMPRE")
    private Short visualizarTitulosOutrasEmpresas;

    @Column(name = "VISUALIZAR_TITULOS_OUTRAS_EMP_R")
    private Short visualizarTitulosOutrasEmpRec;

    @Column(name = "INFOMAR_PARCELA_TITULO_NOTA_FIS")
    private Short infomarParcelaTituloNotaFiscal;

    @Column(name = "EXIBIR_TOTALIZADOR_BAIXA")
    private Short exibirTotalizadorBaixa;

    @Column(name = "LIBERAR_BAIXAS_CARTAO")
    private Short liberarBaixasCartao;

    @Column(name = "EDITAR_BAIXA_POR_CNAB")
    private Short editarBaixaPorCnab;

    @Column(name = "BLOQUEAR_TITULOS")
    private Short bloquearTitulos;

    /**
     * Links to a BusinessIntelligence row through ID_BI_VINC_BAIXA. Like every link in this class
     * it has no cascade, so the referenced row must already be persisted when this one is flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_BI_VINC_BAIXA")
    private BusinessIntelligence biVincBaixa;

    @Column(name = "SUGERIR_TITULOS_DIA_BAIXA")
    private Short sugerirTitulosDiaBaixa;

    /**
     * The 0.0 initializer covers only instances built with new. Since the provider sets fields
     * directly on load, a NULL in TOLERANCIA_VALOR_MOVIMENTO_FINA replaces it with null, and the
     * setter accepts null as well.
     */
    @Column(name = "TOLERANCIA_VALOR_MOVIMENTO_FINA")
    private Double toleranciaValorMovimentoFinanceiro = 0.0;

    @ManyToOne
    @JoinColumn(name = "ID_MEIO_PAGAMENTO_FOLHA")
    private MeioPagamento meioPagamentoFolha;

    @Column(name = "VISUALIZAR_SALDOS_MOV_FINANC_OU")
    private Short visualizarSaldosMovFinancOutEmp;

    /**
     * The mail server and the mail model are two separate nullable links. Nothing in this class
     * checks that both are set together.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SERVIDOR_EMAIL_ENVIO_MASSA")
    private ServidorEmail servidorEmailEnvioMassa;

    @ManyToOne
    @JoinColumn(name = "ID_MODELO_EMAIL_ENVIO_MASSA")
    private ModeloEmail modeloEmailEnvioMassa;

    /**
     * No length attribute is given, so JPA schema generation would use its default of 255. The
     * setter stores the string as given, with no format check.
     */
    @Column(name = "EMAIL_COPIA")
    private String emailCopia;

    @Column(name = "ENVIAR_COPIA_EMAIL")
    private Short enviarCopiaEmail;

    @Column(name = "VERIFICA_LIMITE_PEDIDO")
    private Short verificaLimitePedido;

    /**
     * Starts at 0 only for new instances. A loaded row with NULL in TIPO_ANALISE_CREDITO_CLIENTE
     * still yields null, for the same field-access reason as the tolerance above.
     */
    @Column(name = "TIPO_ANALISE_CREDITO_CLIENTE")
    private Short tipoAnaliseCreditoCliente = 0;

    @Column(name = "GERAR_CUPOM_DESC_DEV_VENDA")
    private Short gerarCupomDescontoDevolucaoVenda;

    @Column(name = "BLOQ_CAMPO_EST_COMISSAO_DEV")
    private Short bloquearCampoEstornoComissaoDevolucaoVendas;

    @Column(name = "TITULO_BAIXA_DEV_COMPRA")
    private Short tituloBaixaDevolucaoCompra;

    @Column(name = "TITULO_BAIXA_DEV_VENDA")
    private Short tituloBaixaDevolucaoVenda;

    @Column(name = "VERIFICA_LIMITE_NF_PROPRIA")
    private Short verificaLimiteNFPropria;

    /**
     * The accessors from here down only read or assign their field. With field access the provider
     * does not call them on load, so logic added to them would not run for rows read from the
     * database.
     */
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

    public ClassificacaoClientes getClassificacaoClientes() {
        return classificacaoClientes;
    }

    public void setClassificacaoClientes(ClassificacaoClientes classificacaoClientes) {
        this.classificacaoClientes = classificacaoClientes;
    }

    public MeioPagamento getMeioPagamento() {
        return meioPagamento;
    }

    public void setMeioPagamento(MeioPagamento meioPagamento) {
        this.meioPagamento = meioPagamento;
    }

    public TipoDoc getTipoDocFinanceiro() {
        return tipoDocFinanceiro;
    }

    public void setTipoDocFinanceiro(TipoDoc tipoDocFinanceiro) {
        this.tipoDocFinanceiro = tipoDocFinanceiro;
    }

    public Short getTipoAlteracaoBaixa() {
        return tipoAlteracaoBaixa;
    }

    public void setTipoAlteracaoBaixa(Short tipoAlteracaoBaixa) {
        this.tipoAlteracaoBaixa = tipoAlteracaoBaixa;
    }

    public TipoDoc getTipoDocFinanceiroFolhaPagamento() {
        return tipoDocFinanceiroFolhaPagamento;
    }

    public void setTipoDocFinanceiroFolhaPagamento(TipoDoc tipoDocFinanceiroFolhaPagamento) {
        this.tipoDocFinanceiroFolhaPagamento = tipoDocFinanceiroFolhaPagamento;
    }

    public Short getVisualizarTitulosOutrasEmpresas() {
        return visualizarTitulosOutrasEmpresas;
    }

    public void setVisualizarTitulosOutrasEmpresas(Short visualizarTitulosOutrasEmpresas) {
        this.visualizarTitulosOutrasEmpresas = visualizarTitulosOutrasEmpresas;
    }

    public Short getVisualizarTitulosOutrasEmpRec() {
        return visualizarTitulosOutrasEmpRec;
    }

    public void setVisualizarTitulosOutrasEmpRec(Short visualizarTitulosOutrasEmpRec) {
        this.visualizarTitulosOutrasEmpRec = visualizarTitulosOutrasEmpRec;
    }

    public Short getInfomarParcelaTituloNotaFiscal() {
        return infomarParcelaTituloNotaFiscal;
    }

    public void setInfomarParcelaTituloNotaFiscal(Short infomarParcelaTituloNotaFiscal) {
        this.infomarParcelaTituloNotaFiscal = infomarParcelaTituloNotaFiscal;
    }

    public Short getExibirTotalizadorBaixa() {
        return exibirTotalizadorBaixa;
    }

    public void setExibirTotalizadorBaixa(Short exibirTotalizadorBaixa) {
        this.exibirTotalizadorBaixa = exibirTotalizadorBaixa;
    }

    public Short getLiberarBaixasCartao() {
        return liberarBaixasCartao;
    }

    public void setLiberarBaixasCartao(Short liberarBaixasCartao) {
        this.liberarBaixasCartao = liberarBaixasCartao;
    }

    public Short getEditarBaixaPorCnab() {
        return editarBaixaPorCnab;
    }

    public void setEditarBaixaPorCnab(Short editarBaixaPorCnab) {
        this.editarBaixaPorCnab = editarBaixaPorCnab;
    }

    public Short getBloquearTitulos() {
        return bloquearTitulos;
    }

    public void setBloquearTitulos(Short bloquearTitulos) {
        this.bloquearTitulos = bloquearTitulos;
    }

    public BusinessIntelligence getBiVincBaixa() {
        return biVincBaixa;
    }

    public void setBiVincBaixa(BusinessIntelligence biVincBaixa) {
        this.biVincBaixa = biVincBaixa;
    }

    public Short getSugerirTitulosDiaBaixa() {
        return sugerirTitulosDiaBaixa;
    }

    public void setSugerirTitulosDiaBaixa(Short sugerirTitulosDiaBaixa) {
        this.sugerirTitulosDiaBaixa = sugerirTitulosDiaBaixa;
    }

    public Double getToleranciaValorMovimentoFinanceiro() {
        return toleranciaValorMovimentoFinanceiro;
    }

    public void setToleranciaValorMovimentoFinanceiro(Double toleranciaValorMovimentoFinanceiro) {
        this.toleranciaValorMovimentoFinanceiro = toleranciaValorMovimentoFinanceiro;
    }

    public MeioPagamento getMeioPagamentoFolha() {
        return meioPagamentoFolha;
    }

    public void setMeioPagamentoFolha(MeioPagamento meioPagamentoFolha) {
        this.meioPagamentoFolha = meioPagamentoFolha;
    }

    public Short getVisualizarSaldosMovFinancOutEmp() {
        return visualizarSaldosMovFinancOutEmp;
    }

    public void setVisualizarSaldosMovFinancOutEmp(Short visualizarSaldosMovFinancOutEmp) {
        this.visualizarSaldosMovFinancOutEmp = visualizarSaldosMovFinancOutEmp;
    }

    public ServidorEmail getServidorEmailEnvioMassa() {
        return servidorEmailEnvioMassa;
    }

    public void setServidorEmailEnvioMassa(ServidorEmail servidorEmailEnvioMassa) {
        this.servidorEmailEnvioMassa = servidorEmailEnvioMassa;
    }

    public ModeloEmail getModeloEmailEnvioMassa() {
        return modeloEmailEnvioMassa;
    }

    public void setModeloEmailEnvioMassa(ModeloEmail modeloEmailEnvioMassa) {
        this.modeloEmailEnvioMassa = modeloEmailEnvioMassa;
    }

    public String getEmailCopia() {
        return emailCopia;
    }

    public void setEmailCopia(String emailCopia) {
        this.emailCopia = emailCopia;
    }

    public Short getEnviarCopiaEmail() {
        return enviarCopiaEmail;
    }

    public void setEnviarCopiaEmail(Short enviarCopiaEmail) {
        this.enviarCopiaEmail = enviarCopiaEmail;
    }

    public Short getVerificaLimitePedido() {
        return verificaLimitePedido;
    }

    public void setVerificaLimitePedido(Short verificaLimitePedido) {
        this.verificaLimitePedido = verificaLimitePedido;
    }

    public Short getTipoAnaliseCreditoCliente() {
        return tipoAnaliseCreditoCliente;
    }

    public void setTipoAnaliseCreditoCliente(Short tipoAnaliseCreditoCliente) {
        this.tipoAnaliseCreditoCliente = tipoAnaliseCreditoCliente;
    }

    public Short getGerarCupomDescontoDevolucaoVenda() {
        return gerarCupomDescontoDevolucaoVenda;
    }

    public void setGerarCupomDescontoDevolucaoVenda(Short gerarCupomDescontoDevolucaoVenda) {
        this.gerarCupomDescontoDevolucaoVenda = gerarCupomDescontoDevolucaoVenda;
    }

    public Short getBloquearCampoEstornoComissaoDevolucaoVendas() {
        return bloquearCampoEstornoComissaoDevolucaoVendas;
    }

    public void setBloquearCampoEstornoComissaoDevolucaoVendas(Short bloquearCampoEstornoComissaoDevolucaoVendas) {
        this.bloquearCampoEstornoComissaoDevolucaoVendas = bloquearCampoEstornoComissaoDevolucaoVendas;
    }

    public Short getTituloBaixaDevolucaoCompra() {
        return tituloBaixaDevolucaoCompra;
    }

    public void setTituloBaixaDevolucaoCompra(Short tituloBaixaDevolucaoCompra) {
        this.tituloBaixaDevolucaoCompra = tituloBaixaDevolucaoCompra;
    }

    public Short getTituloBaixaDevolucaoVenda() {
        return tituloBaixaDevolucaoVenda;
    }

    public void setTituloBaixaDevolucaoVenda(Short tituloBaixaDevolucaoVenda) {
        this.tituloBaixaDevolucaoVenda = tituloBaixaDevolucaoVenda;
    }

    public Short getVerificaLimiteNFPropria() {
        return verificaLimiteNFPropria;
    }

    public void setVerificaLimiteNFPropria(Short verificaLimiteNFPropria) {
        this.verificaLimiteNFPropria = verificaLimiteNFPropria;
    }

    /**
     * Returns true for the same reference. Otherwise the other object must be an OpcoesFinanceiras
     * or a subclass, and both ids must be non-null and equal. So two unsaved instances are never
     * equal, even with identical values, and null fails the instanceof test.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpcoesFinanceiras)) {
            return false;
        }
        // Reads the other side's id through its getter rather than its field, so a subclass that
        // overrides getIdentificador is respected.
        return identificador != null && identificador.equals(((OpcoesFinanceiras) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // With an id, this returns the Long hash, which for id 42 is (int)(42 ^ (42 >>> 32)) = 42.
        // Without one it returns the identity hash, which keeps unsaved instances apart, matching
        // equals treating them as distinct.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Renders only the id, for example "42". An instance not yet persisted gives the text
        // "null", because String.valueOf(Object) maps a null reference to that string.
        return String.valueOf(identificador);
    }
}
