/*
 * Maps one row of table ORDEM_SERVICO to a JPA entity. The row holds dates, text fields and
 * numeric codes, many-to-one links to cost centre, company, equipment, supplier, people, executing
 * sector, coleta and schedule, and a many-to-many list of PlanoManutencaoAtivo. The accessors only
 * read and write fields, so any rule about which values belong together has to be kept by the
 * callers. Identity rests on the generated identificador, which equals, hashCode and toString all
 * read. It is null until the first persist, and while it is null each of those methods switches to
 * a fallback.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "ORDEM_SERVICO")
public class OrdemServico implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ORDEM_SERVICO")
    @SequenceGenerator(name = "GEN_ORDEM_SERVICO", sequenceName = "GEN_ORDEM_SERVICO", allocationSize = 1)
    @Column(name = "ID_ORDEM_SERVICO")
    private Long identificador;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    @Column(name = "CODIGO", length = 255)
    private String codigo;

    /**
     * TIMESTAMP stores the time of day as well as the date, and the same holds for every date
     * field of this entity.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_EMISSAO")
    private Date dataEmissao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PREVISAO")
    private Date dataPrevisao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_PROGRAMADA")
    private Date dataProgramada;

    @Column(name = "DESCRICAO_SERVICO", length = 255)
    private String descricaoServico;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_EQUIPAMENTO")
    private Equipamento equipamento;

    @ManyToOne
    @JoinColumn(name = "ID_FORNECEDOR")
    private Fornecedor fornecedor;

    /**
     * The order owns this link, so rows of ORDEM_SERVICO_PLANO_MANUT pairing ID_ORDEM_SERVICO with
     * ID_PLANO_MANUTENCAO_ATIVO follow this list when it is flushed. No cascade is set, so each
     * plan must already be stored or managed. The list starts empty, so a new order can be filled
     * with add without a null check.
     */
    @ManyToMany
    @JoinTable(name = "ORDEM_SERVICO_PLANO_MANUT", joinColumns = @JoinColumn(name = "ID_ORDEM_SERVICO"),
            inverseJoinColumns = @JoinColumn(name = "ID_PLANO_MANUTENCAO_ATIVO"))
    private List<PlanoManutencaoAtivo> planosManutencaoAtivo = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_RESPONSAVEL")
    private Pessoa responsavel;

    @ManyToOne
    @JoinColumn(name = "ID_SETOR_EXECUTANTE")
    private SetorExecutante setorExecutante;

    /**
     * status, tipoServico and ativoParado are boxed Short values that may be null. This class
     * gives their codes no meaning.
     */
    @Column(name = "STATUS")
    private Short status;

    @Column(name = "TIPO_SERVICO")
    private Short tipoServico;

    @Column(name = "ATIVO_PARADO")
    private Short ativoParado;

    @ManyToOne
    @JoinColumn(name = "ID_COLETA")
    private Coleta coleta;

    @ManyToOne
    @JoinColumn(name = "ID_CRONOGRAMA_ORDEM_SERVICO")
    private CronogramaOrdemServico cronogramaOrdemServico;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_HORA_PARADA")
    private Date dataHoraParada;

    /**
     * Unlike the Short codes, gerado is a primitive, so a new order writes 0 rather than NULL
     * until it is set.
     */
    @Column(name = "GERADO")
    private short gerado;

    /**
     * Priority is kept as free text of up to 255 characters, not as a numeric code.
     */
    @Column(name = "PRIORIDADE", length = 255)
    private String prioridade;

    /**
     * solicitante and responsavel both point to Pessoa through separate columns, and nothing here
     * stops them from naming the same person.
     */
    @ManyToOne
    @JoinColumn(name = "ID_SOLICITANTE")
    private Pessoa solicitante;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public Date getDataEmissao() {
        return dataEmissao;
    }

    public void setDataEmissao(Date dataEmissao) {
        this.dataEmissao = dataEmissao;
    }

    public Date getDataPrevisao() {
        return dataPrevisao;
    }

    public void setDataPrevisao(Date dataPrevisao) {
        this.dataPrevisao = dataPrevisao;
    }

    public Date getDataProgramada() {
        return dataProgramada;
    }

    public void setDataProgramada(Date dataProgramada) {
        this.dataProgramada = dataProgramada;
    }

    public String getDescricaoServico() {
        return descricaoServico;
    }

    public void setDescricaoServico(String descricaoServico) {
        this.descricaoServico = descricaoServico;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public Equipamento getEquipamento() {
        return equipamento;
    }

    public void setEquipamento(Equipamento equipamento) {
        this.equipamento = equipamento;
    }

    public Fornecedor getFornecedor() {
        return fornecedor;
    }

    public void setFornecedor(Fornecedor fornecedor) {
        this.fornecedor = fornecedor;
    }

    public List<PlanoManutencaoAtivo> getPlanosManutencaoAtivo() {
        return planosManutencaoAtivo;
    }

    /**
     * Stores the given list reference in place of the empty default. Passing null leaves the field
     * null, and the getter then returns null.
     */
    public void setPlanosManutencaoAtivo(List<PlanoManutencaoAtivo> planosManutencaoAtivo) {
        this.planosManutencaoAtivo = planosManutencaoAtivo;
    }

    public Pessoa getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(Pessoa responsavel) {
        this.responsavel = responsavel;
    }

    public SetorExecutante getSetorExecutante() {
        return setorExecutante;
    }

    public void setSetorExecutante(SetorExecutante setorExecutante) {
        this.setorExecutante = setorExecutante;
    }

    public Short getStatus() {
        return status;
    }

    public void setStatus(Short status) {
        this.status = status;
    }

    public Short getTipoServico() {
        return tipoServico;
    }

    public void setTipoServico(Short tipoServico) {
        this.tipoServico = tipoServico;
    }

    public Short getAtivoParado() {
        return ativoParado;
    }

    public void setAtivoParado(Short ativoParado) {
        this.ativoParado = ativoParado;
    }

    public Coleta getColeta() {
        return coleta;
    }

    public void setColeta(Coleta coleta) {
        this.coleta = coleta;
    }

    public CronogramaOrdemServico getCronogramaOrdemServico() {
        return cronogramaOrdemServico;
    }

    public void setCronogramaOrdemServico(CronogramaOrdemServico cronogramaOrdemServico) {
        this.cronogramaOrdemServico = cronogramaOrdemServico;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataHoraParada() {
        return dataHoraParada;
    }

    public void setDataHoraParada(Date dataHoraParada) {
        this.dataHoraParada = dataHoraParada;
    }

    public short getGerado() {
        return gerado;
    }

    public void setGerado(short gerado) {
        this.gerado = gerado;
    }

    public String getPrioridade() {
        return prioridade;
    }

    public void setPrioridade(String prioridade) {
        this.prioridade = prioridade;
    }

    public Pessoa getSolicitante() {
        return solicitante;
    }

    public void setSolicitante(Pessoa solicitante) {
        this.solicitante = solicitante;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrdemServico)) {
            return false;
        }
        return identificador != null && identificador.equals(((OrdemServico) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return codigo != null ? String.valueOf(codigo) : String.valueOf(identificador);
    }
}
