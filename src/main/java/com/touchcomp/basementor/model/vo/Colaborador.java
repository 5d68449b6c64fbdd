/*
 * Maps COLABORADOR to a JPA entity holding the linked Pessoa and Empresa, reference rows such as
 * CentroCusto, TipoColaborador and SituacaoColaborador, several dates, numeric hour and pay
 * values, and Short flag columns. Every value is stored independently through plain accessors, and
 * no method checks that related fields agree. Equality follows the sequence key, and toString
 * shows the Pessoa when one is set.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "COLABORADOR")
public class Colaborador implements Serializable {

    /**
     * The key comes from sequence GEN_COLABORADOR, one value fetched per insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COLABORADOR")
    @SequenceGenerator(name = "GEN_COLABORADOR", sequenceName = "GEN_COLABORADOR", allocationSize = 1)
    @Column(name = "ID_COLABORADOR")
    private Long identificador;

    /**
     * Like the other flag fields, this is a Short wrapper, so an unset column reads back as null
     * rather than 0.
     */
    @Column(name = "ADD_NOTURNO_HABITUAL")
    private Short addNoturnoHabitual;

    @ManyToOne
    @JoinColumn(name = "ID_CENTRO_CUSTO")
    private CentroCusto centroCusto;

    /**
     * TemporalType.TIMESTAMP stores date and time of day. Every Date field here is mapped this
     * way, so a time component is kept if one is set.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_ADMISSAO")
    private Date dataAdmissao;

    /**
     * The hour and day figures are Double wrappers, so a missing value reads as null. They are not
     * derived from one another in this class.
     */
    @Column(name = "DIAS_JORNADA")
    private Double diasJornada;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    @ManyToOne
    @JoinColumn(name = "ID_ESOC_CATEGORIA_TRABALHADOR")
    private EsocCategoriaTrabalhador esocCategoriaTrabalhador;

    /**
     * This field and tipoSalario both reference EsocTipoRubrica, through the separate columns
     * ID_ESOC_INDICATIVO_INSS and ID_TIPO_SALARIO. They may point at the same row or at different
     * rows.
     */
    @ManyToOne
    @JoinColumn(name = "ID_ESOC_INDICATIVO_INSS")
    private EsocTipoRubrica esocIndicativoInss;

    @Column(name = "HORA_EXTRA_HABITUAL")
    private Short horaExtraHabitual;

    @Column(name = "HORAS_MES_COLABORADOR")
    private Double horasMesColaborador;

    @Column(name = "HORAS_TRAB_DIA")
    private Double horasTrabDia;

    @Column(name = "JORNADA_SEMANAL")
    private Double jornadaSemanal;

    @Column(name = "NUMERO_REGISTRO", length = 255)
    private String numeroRegistro;

    /**
     * The percentage, the fixed amount, the payment type and the possuiDescontoPensao flag are
     * stored side by side. Nothing here decides which of them applies.
     */
    @Column(name = "PERCENTUAL_PENSAO")
    private Double percentualPensao;

    @ManyToOne
    @JoinColumn(name = "ID_PESSOA")
    private Pessoa pessoa;

    @Column(name = "POSSUI_DESCONTO_PENSAO")
    private Short possuiDescontoPensao;

    /**
     * The two experience dates are independent columns, and this class enforces no order between
     * them.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "PRIMEIRA_DATA_EXPERIENCIA")
    private Date primeiraDataExperiencia;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "SEGUNDA_DATA_EXPERIENCIA")
    private Date segundaDataExperiencia;

    @Column(name = "SEXO")
    private Short sexo;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_COLABORADOR")
    private TipoColaborador tipoColaborador;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_PAGAMENTO_PENSAO")
    private TipoPagamentoPensao tipoPagamentoPensao;

    @ManyToOne
    @JoinColumn(name = "ID_TIPO_SALARIO")
    private EsocTipoRubrica tipoSalario;

    @Column(name = "VALOR_FIXO_PENSAO")
    private Double valorFixoPensao;

    /**
     * This value stays null until set, and nothing ties it to dataAdmissao or to ativo.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_DEMISSAO")
    private Date dataDemissao;

    @ManyToOne
    @JoinColumn(name = "ID_SITUACAO_COLABORADOR")
    private SituacaoColaborador situacaoColaborador;

    /**
     * Unlike the Short flags, this field is a primitive int. It cannot hold null and is 0 on a
     * newly constructed instance.
     */
    @Column(name = "ATIVO")
    private int ativo;

    @Column(name = "SALARIO")
    private Double salario;

    @Column(name = "PERCENTUAL_ADIANTAMENTO")
    private Double percentualAdiantamento;

    /**
     * This end date is stored as given, without any check against dataDemissao or dataAdmissao.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_FIM_ESTABILIDADE")
    private Date dataFimEstabilidade;

    @Column(name = "NUMERO_PIS")
    private String numeroPis;

    @Column(name = "APOSENTADORIA_ESPECIAL")
    private Short aposentadoriaEspecial;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAddNoturnoHabitual() {
        return addNoturnoHabitual;
    }

    public void setAddNoturnoHabitual(Short addNoturnoHabitual) {
        this.addNoturnoHabitual = addNoturnoHabitual;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public Date getDataAdmissao() {
        return dataAdmissao;
    }

    public void setDataAdmissao(Date dataAdmissao) {
        this.dataAdmissao = dataAdmissao;
    }

    public Double getDiasJornada() {
        return diasJornada;
    }

    public void setDiasJornada(Double diasJornada) {
        this.diasJornada = diasJornada;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public EsocCategoriaTrabalhador getEsocCategoriaTrabalhador() {
        return esocCategoriaTrabalhador;
    }

    public void setEsocCategoriaTrabalhador(EsocCategoriaTrabalhador esocCategoriaTrabalhador) {
        this.esocCategoriaTrabalhador = esocCategoriaTrabalhador;
    }

    public EsocTipoRubrica getEsocIndicativoInss() {
        return esocIndicativoInss;
    }

    public void setEsocIndicativoInss(EsocTipoRubrica esocIndicativoInss) {
        this.esocIndicativoInss = esocIndicativoInss;
    }

    public Short getHoraExtraHabitual() {
        return horaExtraHabitual;
    }

    public void setHoraExtraHabitual(Short horaExtraHabitual) {
        this.horaExtraHabitual = horaExtraHabitual;
    }

    public Double getHorasMesColaborador() {
        return horasMesColaborador;
    }

    public void setHorasMesColaborador(Double horasMesColaborador) {
        this.horasMesColaborador = horasMesColaborador;
    }

    public Double getHorasTrabDia() {
        return horasTrabDia;
    }

    public void setHorasTrabDia(Double horasTrabDia) {
        this.horasTrabDia = horasTrabDia;
    }

    public Double getJornadaSemanal() {
        return jornadaSemanal;
    }

    public void setJornadaSemanal(Double jornadaSemanal) {
        this.jornadaSemanal = jornadaSemanal;
    }

    public String getNumeroRegistro() {
        return numeroRegistro;
    }

    public void setNumeroRegistro(String numeroRegistro) {
        this.numeroRegistro = numeroRegistro;
    }

    public Double getPercentualPensao() {
        return percentualPensao;
    }

    public void setPercentualPensao(Double percentualPensao) {
        this.percentualPensao = percentualPensao;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Short getPossuiDescontoPensao() {
        return possuiDescontoPensao;
    }

    public void setPossuiDescontoPensao(Short possuiDescontoPensao) {
        this.possuiDescontoPensao = possuiDescontoPensao;
    }

    public Date getPrimeiraDataExperiencia() {
        return primeiraDataExperiencia;
    }

    public void setPrimeiraDataExperiencia(Date primeiraDataExperiencia) {
        this.primeiraDataExperiencia = primeiraDataExperiencia;
    }

    public Date getSegundaDataExperiencia() {
        return segundaDataExperiencia;
    }

    public void setSegundaDataExperiencia(Date segundaDataExperiencia) {
        this.segundaDataExperiencia = segundaDataExperiencia;
    }

    public Short getSexo() {
        return sexo;
    }

    public void setSexo(Short sexo) {
        this.sexo = sexo;
    }

    public TipoColaborador getTipoColaborador() {
        return tipoColaborador;
    }

    public void setTipoColaborador(TipoColaborador tipoColaborador) {
        this.tipoColaborador = tipoColaborador;
    }

    public TipoPagamentoPensao getTipoPagamentoPensao() {
        return tipoPagamentoPensao;
    }

    public void setTipoPagamentoPensao(TipoPagamentoPensao tipoPagamentoPensao) {
        this.tipoPagamentoPensao = tipoPagamentoPensao;
    }

    public EsocTipoRubrica getTipoSalario() {
        return tipoSalario;
    }

    public void setTipoSalario(EsocTipoRubrica tipoSalario) {
        this.tipoSalario = tipoSalario;
    }

    public Double getValorFixoPensao() {
        return valorFixoPensao;
    }

    public void setValorFixoPensao(Double valorFixoPensao) {
        this.valorFixoPensao = valorFixoPensao;
    }

    public Date getDataDemissao() {
        return dataDemissao;
    }

    public void setDataDemissao(Date dataDemissao) {
        this.dataDemissao = dataDemissao;
    }

    public SituacaoColaborador getSituacaoColaborador() {
        return situacaoColaborador;
    }

    public void setSituacaoColaborador(SituacaoColaborador situacaoColaborador) {
        this.situacaoColaborador = situacaoColaborador;
    }

    public int getAtivo() {
        return ativo;
    }

    public void setAtivo(int ativo) {
        this.ativo = ativo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Colaborador)) {
            return false;
        }
        // The instance is equal to itself, or to another Colaborador with the same non-null key.
        // Two unsaved instances never match.
        return identificador != null && identificador.equals(((Colaborador) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The identity hash is used while the key is null, so the hash changes once the entity is
        // saved.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // With pessoa set, this returns that Pessoa's toString. Otherwise, for key 15 it returns
        // "15", or "null" if no key exists either.
        return pessoa != null ? String.valueOf(pessoa) : String.valueOf(identificador);
    }

    public Double getSalario() {
        return salario;
    }

    public void setSalario(Double salario) {
        this.salario = salario;
    }

    public Double getPercentualAdiantamento() {
        return percentualAdiantamento;
    }

    public void setPercentualAdiantamento(Double percentualAdiantamento) {
        this.percentualAdiantamento = percentualAdiantamento;
    }

    public Date getDataFimEstabilidade() {
        return dataFimEstabilidade;
    }

    public void setDataFimEstabilidade(Date dataFimEstabilidade) {
        this.dataFimEstabilidade = dataFimEstabilidade;
    }

    public String getNumeroPis() {
        return numeroPis;
    }

    public void setNumeroPis(String numeroPis) {
        this.numeroPis = numeroPis;
    }

    public Short getAposentadoriaEspecial() {
        return aposentadoriaEspecial;
    }

    public void setAposentadoriaEspecial(Short aposentadoriaEspecial) {
        this.aposentadoriaEspecial = aposentadoriaEspecial;
    }
}
