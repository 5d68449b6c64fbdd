/*
 * Maps a descriptive record bound to a LivroFiscal that also owns a list of OutrasObrigLivroFiscal
 * children. The children are the owning side of their link, and persist, merge and remove cascade
 * from this record to them; children dropped from the list are deleted. Field access applies
 * because @Id is on a field. Identity rests on the sequence-generated identificador alone.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;
import java.util.ArrayList;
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

@Entity
@Table(name = "OBSERVACAO_LIVRO_FISCAL")
public class ObservacaoLivroFiscal implements Serializable {

    /**
     * One value per insert is taken from the sequence because allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_OBSERVACAO_LIVRO_FISCAL")
    @SequenceGenerator(name = "GEN_OBSERVACAO_LIVRO_FISCAL", sequenceName = "GEN_OBSERVACAO_LIVRO_FISCAL", allocationSize = 1)
    @Column(name = "ID_OBSERVACAO_LIVRO_FISCAL")
    private Long identificador;

    /**
     * mappedBy means the foreign key is written from OutrasObrigLivroFiscal.observacaoLivroFiscal.
     * Adding a child to this list without setting that back reference does not record the link.
     * orphanRemoval deletes a child as soon as it leaves the list. The list starts empty, so a new
     * instance never returns null here.
     */
    @OneToMany(mappedBy = "observacaoLivroFiscal", cascade = CascadeType.ALL, orphanRemoval = true)
    private List<OutrasObrigLivroFiscal> outrasObrigLivroFiscal = new ArrayList<>();

    @ManyToOne
    @JoinColumn(name = "ID_LIVRO_FISCAL")
    private LivroFiscal livroFiscal;

    /**
     * With no length given, JPA uses its default String column length of 255 for generated schema.
     */
    @Column(name = "DESCRICAO")
    private String descricao;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Returns the live list, so additions and removals by callers act directly on the mapped
     * collection and its cascade rules.
     */
    public List<OutrasObrigLivroFiscal> getOutrasObrigLivroFiscal() {
        return outrasObrigLivroFiscal;
    }

    public void setOutrasObrigLivroFiscal(List<OutrasObrigLivroFiscal> outrasObrigLivroFiscal) {
        // The setter does not store the argument directly. It hands both the current list and the
        // new one to ColecaoPersistente.repor and keeps whatever that call returns.
        this.outrasObrigLivroFiscal = ColecaoPersistente.repor(this.outrasObrigLivroFiscal, outrasObrigLivroFiscal);
    }

    public LivroFiscal getLivroFiscal() {
        return livroFiscal;
    }

    public void setLivroFiscal(LivroFiscal livroFiscal) {
        this.livroFiscal = livroFiscal;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObservacaoLivroFiscal)) {
            return false;
        }
        // Null ids never compare equal except by reference; saved records match purely on id,
        // ignoring children and descricao.
        return identificador != null && identificador.equals(((ObservacaoLivroFiscal) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // The hash changes when the id is assigned on save.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Shows only the id, or "null" when unsaved.
        return String.valueOf(identificador);
    }
}
