/*
 * Maps TICKET_FISCAL as a JPA entity: one ticket with its number, series and control number,
 * opening and closing timestamps, vehicle plates and weights, status and option flags. It also has
 * many-to-one links to company, product, stock center, carrier, driver, user, production orders
 * and an own invoice. Four child lists hang off it: three are owned by the child's ticketFiscal
 * field and one is written through a join column, and all of them cascade and remove orphans, so
 * the ticket owns its children. The class only holds state, the list setters go through
 * ColecaoPersistente.repor, and identity rests on the sequence-generated identificador.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.sql.Timestamp;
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

@Entity
@Table(name = "TICKET_FISCAL")
public class TicketFiscal implements Serializable {

    /**
     * The id stays null until persist. allocationSize 1 means each new ticket takes one value from
     * GEN_TICKET_FISCAL at insert time.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_TICKET_FISCAL")
    @SequenceGenerator(name = "GEN_TICKET_FISCAL", sequenceName = "GEN_TICKET_FISCAL", allocationSize = 1)
    @Column(name = "ID_TICKET_FISCAL")
    private Long identificador;

    /**
     * Several settings are mapped as String columns of length 255 (this one,
     * habPesoEstimadoLiquidoEst, habilitadoPesoTaraTotal and
     * desabilitarinformarManualPesoTaraTotal), while other flags are Short. Keep each field's
     * mapped type when reading or writing it.
     */
    @Column(name = "BUSCAR_AUT_GRADE_COR_LOTE_FAB", length = 255)
    private String buscarAutGradeCorLoteFab;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_ESTOQUE")
    private CentroEstoque centroEstoque;

    /**
     * Stored as plain text. Nothing in this class computes or checks the value.
     */
    @Column(name = "CODIGO_MD5", length = 255)
    private String codigoMD5;

    @ManyToOne
    @JoinColumn(name = "ID_CONJUNTO_TRANSPORTADOR")
    private ConjuntoTransportador conjuntoTransportador;

    /**
     * dataAbertura, dataCadastro and dataFechamento are java.util.Date with TIMESTAMP precision,
     * so the time of day is kept. Nothing checks that the closing time is after the opening time.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ABERTURA")
    private Date dataAbertura;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FECHAMENTO")
    private Date dataFechamento;

    /**
     * The column is DESABILITARINFORMAR_MANUAL_PESO, while the field name adds TaraTotal. Native
     * SQL must use the column name, and JPQL must use the field name.
     */
    @Column(name = "DESABILITARINFORMAR_MANUAL_PESO", length = 255)
    private String desabilitarinformarManualPesoTaraTotal;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_GRADE_COR")
    private GradeCor gradeCor;

    @OneToMany(mappedBy = "ticketFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GradeItemTicketFiscal> gradeItemTicketFiscal = new ArrayList<>();

    @Column(name = "HAB_PESO_ESTIMADO_LIQUIDO_EST", length = 255)
    private String habPesoEstimadoLiquidoEst;

    @Column(name = "HABILITADO_PESO_TARA_TOTAL", length = 255)
    private String habilitadoPesoTaraTotal;

    /**
     * Short flags whose values have no constants or checks here. The entity stores whatever is
     * set, including null.
     */
    @Column(name = "INF_MANUAL_PESO")
    private Short infManualPeso;

    @Column(name = "INFORMAR_CONJUNTO_TRANSPORTADOR")
    private Short informarConjuntoTransportador;

    @Column(name = "INFORMAR_PEDIDO")
    private Short informarPedido;

    @ManyToOne
    @JoinColumn(name = "ID_LOTE_FABRICACAO")
    private LoteFabricacao loteFabricacao;

    @Column(name = "MOTIVO_CANCELAMENTO", length = 255)
    private String motivoCancelamento;

    @Column(name = "MOTIVO_MANUAL_PESO", length = 255)
    private String motivoManualPeso;

    @ManyToOne
    @JoinColumn(name = "ID_MOTORISTA")
    private Motorista motorista;

    @ManyToOne
    @JoinColumn(name = "ID_NATUREZA_OPERACAO_TICKET_FIS")
    private NaturezaOperacaoTicketFiscal naturezaOperacaoTicketFiscal;

    @ManyToOne
    @JoinColumn(name = "ID_NOTA_FISCAL_PROPRIA")
    private NotaFiscalPropria notaFiscalPropria;

    /**
     * numero and numeroControle are Integers and may be null. The entity neither assigns them nor
     * checks their uniqueness.
     */
    @Column(name = "NUMERO")
    private Integer numero;

    @Column(name = "NUMERO_CONTROLE")
    private Integer numeroControle;

    /**
     * Same ownership as gradeItemTicketFiscal: the ticketFiscal field of ObsTicketFiscal writes
     * the key. Removing an observation from this list deletes its row at flush.
     */
    @OneToMany(mappedBy = "ticketFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<ObsTicketFiscal> obsTicketFiscal = new ArrayList<>();

    @Column(name = "OBSERVACOES", length = 255)
    private String observacoes;

    /**
     * Unidirectional, unlike the other lists. The ID_TICKET_FISCAL column in the option table is
     * written from this side, so options need no back reference.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_TICKET_FISCAL")
    private List<OpcoesTicketFiscalCliente> opcoesTicketFiscalCliente = new ArrayList<>();

    /**
     * A ticket can point at a line-production order, an on-order one, both or neither. The entity
     * does not require either link.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OS_LINHA_PRODUCAO")
    private OrdemServicoProdLinhaProd osLinhaProducao;

    @ManyToOne
    @JoinColumn(name = "ID_OS_SOB_ENCOMENDA")
    private OrdemServicoProdSobEnc osSobEncomenda;

    /**
     * Owned by the ticketFiscal field of PedidoTicketFiscal. Adding a child to this list alone
     * does not set the child's key.
     */
    @OneToMany(mappedBy = "ticketFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<PedidoTicketFiscal> pedidoTicketFiscal = new ArrayList<>();

    /**
     * The five weights are independent Doubles. Nothing here derives pesoLiquidoTotal from
     * pesoTotal and pesoVeiculo, or checks them against the estimates.
     */
    @Column(name = "PESO_ESTIMADO")
    private Double pesoEstimado;

    @Column(name = "PESO_LIQUIDO_ESTIMADO")
    private Double pesoLiquidoEstimado;

    @Column(name = "PESO_LIQUIDO_TOTAL")
    private Double pesoLiquidoTotal;

    @Column(name = "PESO_TOTAL")
    private Double pesoTotal;

    @Column(name = "PESO_VEICULO")
    private Double pesoVeiculo;

    /**
     * Plates are free text up to 255 in the column definition. No format is checked.
     */
    @Column(name = "PLACA", length = 255)
    private String placa;

    @Column(name = "PLACA_CARRETA", length = 255)
    private String placaCarreta;

    @ManyToOne
    @JoinColumn(name = "ID_PRODUTO")
    private Produto produto;

    @Column(name = "SERIE", length = 255)
    private String serie;

    /**
     * Stored as a Short with no constants or transitions here. Any value, including null, is
     * accepted.
     */
    @Column(name = "STATUS")
    private Short status;

    @ManyToOne
    @JoinColumn(name = "ID_TRANSPORTADOR")
    private Transportador transportador;

    @ManyToOne
    @JoinColumn(name = "ID_UNIDADE_FAT_CLIENTE")
    private UnidadeFatCliente unidadeFatCliente;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO")
    private Usuario usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getBuscarAutGradeCorLoteFab() {
        return buscarAutGradeCorLoteFab;
    }

    public void setBuscarAutGradeCorLoteFab(String buscarAutGradeCorLoteFab) {
        this.buscarAutGradeCorLoteFab = buscarAutGradeCorLoteFab;
    }

    public CentroEstoque getCentroEstoque() {
        return centroEstoque;
    }

    public void setCentroEstoque(CentroEstoque centroEstoque) {
        this.centroEstoque = centroEstoque;
    }

    public String getCodigoMD5() {
        return codigoMD5;
    }

    public void setCodigoMD5(String codigoMD5) {
        this.codigoMD5 = codigoMD5;
    }

    public ConjuntoTransportador getConjuntoTransportador() {
        return conjuntoTransportador;
    }

    public void setConjuntoTransportador(ConjuntoTransportador conjuntoTransportador) {
        this.conjuntoTransportador = conjuntoTransportador;
    }

    public Date getDataAbertura() {
        return dataAbertura;
    }

    public void setDataAbertura(Date dataAbertura) {
        this.dataAbertura = dataAbertura;
    }

    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataFechamento() {
        return dataFechamento;
    }

    public void setDataFechamento(Date dataFechamento) {
        this.dataFechamento = dataFechamento;
    }

    public String getDesabilitarinformarManualPesoTaraTotal() {
        return desabilitarinformarManualPesoTaraTotal;
    }

    public void setDesabilitarinformarManualPesoTaraTotal(String desabilitarinformarManualPesoTaraTotal) {
        this.desabilitarinformarManualPesoTaraTotal = desabilitarinformarManualPesoTaraTotal;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public GradeCor getGradeCor() {
        return gradeCor;
    }

    public void setGradeCor(GradeCor gradeCor) {
        this.gradeCor = gradeCor;
    }

    public List<GradeItemTicketFiscal> getGradeItemTicketFiscal() {
        return gradeItemTicketFiscal;
    }

    public void setGradeItemTicketFiscal(List<GradeItemTicketFiscal> gradeItemTicketFiscal) {
        // The field takes whatever ColecaoPersistente.repor returns for the current and the new
        // list. The same pattern applies to the other three list setters, so re-read lists through
        // their getters after setting them.
        this.gradeItemTicketFiscal = ColecaoPersistente.repor(this.gradeItemTicketFiscal, gradeItemTicketFiscal);
    }

    public String getHabPesoEstimadoLiquidoEst() {
        return habPesoEstimadoLiquidoEst;
    }

    public void setHabPesoEstimadoLiquidoEst(String habPesoEstimadoLiquidoEst) {
        this.habPesoEstimadoLiquidoEst = habPesoEstimadoLiquidoEst;
    }

    public String getHabilitadoPesoTaraTotal() {
        return habilitadoPesoTaraTotal;
    }

    public void setHabilitadoPesoTaraTotal(String habilitadoPesoTaraTotal) {
        this.habilitadoPesoTaraTotal = habilitadoPesoTaraTotal;
    }

    public Short getInfManualPeso() {
        return infManualPeso;
    }

    public void setInfManualPeso(Short infManualPeso) {
        this.infManualPeso = infManualPeso;
    }

    public Short getInformarConjuntoTransportador() {
        return informarConjuntoTransportador;
    }

    public void setInformarConjuntoTransportador(Short informarConjuntoTransportador) {
        this.informarConjuntoTransportador = informarConjuntoTransportador;
    }

    public Short getInformarPedido() {
        return informarPedido;
    }

    public void setInformarPedido(Short informarPedido) {
        this.informarPedido = informarPedido;
    }

    public LoteFabricacao getLoteFabricacao() {
        return loteFabricacao;
    }

    public void setLoteFabricacao(LoteFabricacao loteFabricacao) {
        this.loteFabricacao = loteFabricacao;
    }

    public String getMotivoCancelamento() {
        return motivoCancelamento;
    }

    public void setMotivoCancelamento(String motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
    }

    public String getMotivoManualPeso() {
        return motivoManualPeso;
    }

    public void setMotivoManualPeso(String motivoManualPeso) {
        this.motivoManualPeso = motivoManualPeso;
    }

    public Motorista getMotorista() {
        return motorista;
    }

    public void setMotorista(Motorista motorista) {
        this.motorista = motorista;
    }

    public NaturezaOperacaoTicketFiscal getNaturezaOperacaoTicketFiscal() {
        return naturezaOperacaoTicketFiscal;
    }

    public void setNaturezaOperacaoTicketFiscal(NaturezaOperacaoTicketFiscal naturezaOperacaoTicketFiscal) {
        this.naturezaOperacaoTicketFiscal = naturezaOperacaoTicketFiscal;
    }

    public NotaFiscalPropria getNotaFiscalPropria() {
        return notaFiscalPropria;
    }

    public void setNotaFiscalPropria(NotaFiscalPropria notaFiscalPropria) {
        this.notaFiscalPropria = notaFiscalPropria;
    }

    public Integer getNumero() {
        return numero;
    }

    public void setNumero(Integer numero) {
        this.numero = numero;
    }

    public Integer getNumeroControle() {
        return numeroControle;
    }

    public void setNumeroControle(Integer numeroControle) {
        this.numeroControle = numeroControle;
    }

    public List<ObsTicketFiscal> getObsTicketFiscal() {
        return obsTicketFiscal;
    }

    public void setObsTicketFiscal(List<ObsTicketFiscal> obsTicketFiscal) {
        this.obsTicketFiscal = ColecaoPersistente.repor(this.obsTicketFiscal, obsTicketFiscal);
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public List<OpcoesTicketFiscalCliente> getOpcoesTicketFiscalCliente() {
        return opcoesTicketFiscalCliente;
    }

    public void setOpcoesTicketFiscalCliente(List<OpcoesTicketFiscalCliente> opcoesTicketFiscalCliente) {
        this.opcoesTicketFiscalCliente = ColecaoPersistente.repor(this.opcoesTicketFiscalCliente, opcoesTicketFiscalCliente);
    }

    public OrdemServicoProdLinhaProd getOsLinhaProducao() {
        return osLinhaProducao;
    }

    public void setOsLinhaProducao(OrdemServicoProdLinhaProd osLinhaProducao) {
        this.osLinhaProducao = osLinhaProducao;
    }

    public OrdemServicoProdSobEnc getOsSobEncomenda() {
        return osSobEncomenda;
    }

    public void setOsSobEncomenda(OrdemServicoProdSobEnc osSobEncomenda) {
        this.osSobEncomenda = osSobEncomenda;
    }

    public List<PedidoTicketFiscal> getPedidoTicketFiscal() {
        return pedidoTicketFiscal;
    }

    public void setPedidoTicketFiscal(List<PedidoTicketFiscal> pedidoTicketFiscal) {
        this.pedidoTicketFiscal = ColecaoPersistente.repor(this.pedidoTicketFiscal, pedidoTicketFiscal);
    }

    public Double getPesoEstimado() {
        return pesoEstimado;
    }

    public void setPesoEstimado(Double pesoEstimado) {
        this.pesoEstimado = pesoEstimado;
    }

    public Double getPesoLiquidoEstimado() {
        return pesoLiquidoEstimado;
    }

    public void setPesoLiquidoEstimado(Double pesoLiquidoEstimado) {
        this.pesoLiquidoEstimado = pesoLiquidoEstimado;
    }

    public Double getPesoLiquidoTotal() {
        return pesoLiquidoTotal;
    }

    public void setPesoLiquidoTotal(Double pesoLiquidoTotal) {
        this.pesoLiquidoTotal = pesoLiquidoTotal;
    }

    public Double getPesoTotal() {
        return pesoTotal;
    }

    public void setPesoTotal(Double pesoTotal) {
        this.pesoTotal = pesoTotal;
    }

    public Double getPesoVeiculo() {
        return pesoVeiculo;
    }

    public void setPesoVeiculo(Double pesoVeiculo) {
        this.pesoVeiculo = pesoVeiculo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getPlacaCarreta() {
        return placaCarreta;
    }

    public void setPlacaCarreta(String placaCarreta) {
        this.placaCarreta = placaCarreta;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public String getSerie() {
        return serie;
    }

    public void setSerie(String serie) {
        this.serie = serie;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Transportador getTransportador() {
        return transportador;
    }

    public void setTransportador(Transportador transportador) {
        this.transportador = transportador;
    }

    public UnidadeFatCliente getUnidadeFatCliente() {
        return unidadeFatCliente;
    }

    public void setUnidadeFatCliente(UnidadeFatCliente unidadeFatCliente) {
        this.unidadeFatCliente = unidadeFatCliente;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketFiscal)) {
            return false;
        }
        // Compares only identificador. Two tickets with the same numero and serie but different
        // ids are not equal, and an unsaved ticket equals only itself.
        return identificador != null && identificador.equals(((TicketFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id is assigned and the id's hash afterwards, matching
        // equals.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Prints only the id, for example "15", or "null" before the ticket is persisted.
        return String.valueOf(identificador);
    }
}
