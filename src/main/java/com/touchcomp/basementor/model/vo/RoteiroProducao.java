/*
 * Maps each row of ROTEIRO_PRODUCAO to a JPA entity with scalar columns, a many-to-one link to
 * Empresa, and five child lists whose rows point back to it through a roteiroProducao field. The
 * parent never writes those foreign keys itself. Each child's roteiroProducao reference writes its
 * key, and the parent's lists decide, through cascade and orphan removal, which children are saved
 * or deleted with it. List setters pass through ColecaoPersistente.repor instead of assigning
 * directly. Equality follows the database identifier once one exists.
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
@Table(name = "ROTEIRO_PRODUCAO")
public class RoteiroProducao implements Serializable {

    /**
     * The id comes from the database sequence GEN_ROTEIRO_PRODUCAO. With allocationSize 1 the
     * provider asks for one value per new row rather than reserving a block. The field stays null
     * on a new instance until it is persisted, and equals and hashCode depend on that moment.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ROTEIRO_PRODUCAO")
    @SequenceGenerator(name = "GEN_ROTEIRO_PRODUCAO", sequenceName = "GEN_ROTEIRO_PRODUCAO", allocationSize = 1)
    @Column(name = "ID_ROTEIRO_PRODUCAO")
    private Long identificador;

    /**
     * Flag-like columns here are Short wrappers, so a NULL column reads back as null and must be
     * checked before unboxing.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    @Column(name = "DATA_ATUALIZACAO")
    private Timestamp dataAtualizacao;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Column(name = "DESCRICAO", length = 255)
    private String descricao;

    @Column(name = "DIVIDIR_TEMPO_NR_GRADES")
    private Short dividirTempoNrGrades;

    @ManyToOne
    @JoinColumn(name = "ID_EMPRESA")
    private Empresa empresa;

    /**
     * Because of mappedBy, the foreign key is written from FaseProdutiva.roteiroProducao, so a
     * phase added to this list without that field set gets no key from the parent. CascadeType.ALL
     * carries persist, merge and remove to the phases. orphanRemoval deletes a phase once it
     * leaves the list. The other four lists below follow the same rules with their own child
     * types.
     */
    @OneToMany(mappedBy = "roteiroProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FaseProdutiva> fasesProdutivas = new ArrayList<>();

    @OneToMany(mappedBy = "roteiroProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<FichaTecRoteiroProducao> fichasTecnicas = new ArrayList<>();

    @OneToMany(mappedBy = "roteiroProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<GrupoProdutoRoteiroProducao> grupoProdutos = new ArrayList<>();

    @Column(name = "NAO_CALC_TEMPO_INF_MAN")
    private Short naoCalcTempoInfMan;

    @Column(name = "PRINCIPAL")
    private Short principal;

    @Column(name = "REVISAO", length = 255)
    private String revisao;

    @OneToMany(mappedBy = "roteiroProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RoteiroProducaoGrCor> roteiroProducaoGrCor = new ArrayList<>();

    @OneToMany(mappedBy = "roteiroProducao", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<RoteiroProducaoTpProdSped> tiposProducaoSped = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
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

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Short getDividirTempoNrGrades() {
        return dividirTempoNrGrades;
    }

    public void setDividirTempoNrGrades(Short dividirTempoNrGrades) {
        this.dividirTempoNrGrades = dividirTempoNrGrades;
    }

    public Empresa getEmpresa() {
        return empresa;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public List<FaseProdutiva> getFasesProdutivas() {
        return fasesProdutivas;
    }

    /**
     * The incoming list goes to ColecaoPersistente.repor together with the list already held, and
     * the field takes whatever that call returns, which need not be the argument. Read the
     * collection back through the getter after setting it. The other list setters here follow the
     * same pattern.
     */
    public void setFasesProdutivas(List<FaseProdutiva> fasesProdutivas) {
        this.fasesProdutivas = ColecaoPersistente.repor(this.fasesProdutivas, fasesProdutivas);
    }

    public List<FichaTecRoteiroProducao> getFichasTecnicas() {
        return fichasTecnicas;
    }

    public void setFichasTecnicas(List<FichaTecRoteiroProducao> fichasTecnicas) {
        this.fichasTecnicas = ColecaoPersistente.repor(this.fichasTecnicas, fichasTecnicas);
    }

    public List<GrupoProdutoRoteiroProducao> getGrupoProdutos() {
        return grupoProdutos;
    }

    public void setGrupoProdutos(List<GrupoProdutoRoteiroProducao> grupoProdutos) {
        this.grupoProdutos = ColecaoPersistente.repor(this.grupoProdutos, grupoProdutos);
    }

    public Short getNaoCalcTempoInfMan() {
        return naoCalcTempoInfMan;
    }

    public void setNaoCalcTempoInfMan(Short naoCalcTempoInfMan) {
        this.naoCalcTempoInfMan = naoCalcTempoInfMan;
    }

    public Short getPrincipal() {
        return principal;
    }

    public void setPrincipal(Short principal) {
        this.principal = principal;
    }

    public String getRevisao() {
        return revisao;
    }

    public void setRevisao(String revisao) {
        this.revisao = revisao;
    }

    public List<RoteiroProducaoGrCor> getRoteiroProducaoGrCor() {
        return roteiroProducaoGrCor;
    }

    public void setRoteiroProducaoGrCor(List<RoteiroProducaoGrCor> roteiroProducaoGrCor) {
        this.roteiroProducaoGrCor = ColecaoPersistente.repor(this.roteiroProducaoGrCor, roteiroProducaoGrCor);
    }

    public List<RoteiroProducaoTpProdSped> getTiposProducaoSped() {
        return tiposProducaoSped;
    }

    public void setTiposProducaoSped(List<RoteiroProducaoTpProdSped> tiposProducaoSped) {
        this.tiposProducaoSped = ColecaoPersistente.repor(this.tiposProducaoSped, tiposProducaoSped);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoteiroProducao)) {
            return false;
        }
        // Two instances are equal only when they are the same reference or both carry the same
        // non-null identifier. For example, two unsaved routings with null ids are never equal to
        // each other, while two loaded copies with id 5 are. instanceof also accepts subclasses.
        return identificador != null && identificador.equals(((RoteiroProducao) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Before an id exists the hash comes from System.identityHashCode, and afterwards from the
        // Long, for example 42 for id 42. An unsaved instance placed in a HashSet or used as a map
        // key therefore sits in the wrong bucket once it is persisted.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows the description when present and otherwise the id. For example, descricao null
        // with id 12 gives "12", and both null gives "null".
        return descricao != null ? String.valueOf(descricao) : String.valueOf(identificador);
    }
}
