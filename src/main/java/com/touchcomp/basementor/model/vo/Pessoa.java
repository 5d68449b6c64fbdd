/*
 * Maps a PESSOA row: names, contact person, registration and relationship start dates, an ATIVO
 * flag, links to a complement, address, group and UsuarioCliContSistemas record, and an owned list
 * of bank accounts. Saving a Pessoa cascades to its Complemento, its Endereco and its
 * ContaBancariaPessoa rows. The group and user links must already exist. Identity follows the
 * sequence-assigned id, and toString shows the name when there is one.
 */
package com.touchcomp.basementor.model.vo;

import javax.persistence.OneToMany;
import javax.persistence.CascadeType;
import java.util.List;
import java.util.ArrayList;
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
@Table(name = "PESSOA")
public class Pessoa implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_PESSOA")
    @SequenceGenerator(name = "GEN_PESSOA", sequenceName = "GEN_PESSOA", allocationSize = 1)
    @Column(name = "ID_PESSOA")
    private Long identificador;

    /**
     * CascadeType.ALL includes REMOVE and MERGE. Deleting or merging a Pessoa therefore does the
     * same to the Complemento it points at, even though the mapping is many-to-one.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_COMPLEMENTO")
    private Complemento complemento;

    @Column(name = "NOME", length = 255)
    private String nome;

    @Column(name = "NOME_FANTASIA", length = 255)
    private String nomeFantasia;

    @Column(name = "PESSOA_CONTATO", length = 255)
    private String pessoaContato;

    /**
     * Same cascade as complemento: persisting a Pessoa with a new Endereco inserts the address
     * too, so ID_ENDERECO can be filled.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "ID_ENDERECO")
    private Endereco endereco;

    /**
     * There is no cascade here, so the GrupoPessoas must already be persistent when the Pessoa is
     * flushed.
     */
    @ManyToOne
    @JoinColumn(name = "ID_GRUPO_PESSOAS")
    private GrupoPessoas grupoPessoas;

    @ManyToOne
    @JoinColumn(name = "ID_USUARIO_CLI_CONT_SISTEMAS")
    private UsuarioCliContSistemas usuarioCliContSistemas;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_CADASTRO")
    private Date dataCadastro;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "DATA_INICIO_RELACIONAMENTO")
    private Date dataInicioRelacionamento;

    /**
     * Stored as a nullable Short; nothing in this class limits its values.
     */
    @Column(name = "ATIVO")
    private Short ativo;

    /**
     * Unidirectional mapping: the ID_PESSOA foreign key sits in the ContaBancariaPessoa table and
     * is written from this side. orphanRemoval deletes an account row once it is taken out of this
     * list. The list starts empty, so a new Pessoa returns an empty list rather than null.
     */
    @OneToMany(cascade = CascadeType.ALL, orphanRemoval = true)
    @JoinColumn(name = "ID_PESSOA")
    private List<ContaBancariaPessoa> contasBancarias = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public Complemento getComplemento() {
        return complemento;
    }

    public void setComplemento(Complemento complemento) {
        this.complemento = complemento;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public String getPessoaContato() {
        return pessoaContato;
    }

    public void setPessoaContato(String pessoaContato) {
        this.pessoaContato = pessoaContato;
    }

    public Endereco getEndereco() {
        return endereco;
    }

    public void setEndereco(Endereco endereco) {
        this.endereco = endereco;
    }

    public GrupoPessoas getGrupoPessoas() {
        return grupoPessoas;
    }

    public void setGrupoPessoas(GrupoPessoas grupoPessoas) {
        this.grupoPessoas = grupoPessoas;
    }

    public UsuarioCliContSistemas getUsuarioCliContSistemas() {
        return usuarioCliContSistemas;
    }

    public void setUsuarioCliContSistemas(UsuarioCliContSistemas usuarioCliContSistemas) {
        this.usuarioCliContSistemas = usuarioCliContSistemas;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public Date getDataInicioRelacionamento() {
        return dataInicioRelacionamento;
    }

    public void setDataInicioRelacionamento(Date dataInicioRelacionamento) {
        this.dataInicioRelacionamento = dataInicioRelacionamento;
    }

    public Short getAtivo() {
        return ativo;
    }

    public void setAtivo(Short ativo) {
        this.ativo = ativo;
    }

    public List<ContaBancariaPessoa> getContasBancarias() {
        return contasBancarias;
    }

    /**
     * Stores what ColecaoPersistente.repor returns for the list already held and the incoming
     * list, rather than the argument itself. The same call is used for every orphan-removal
     * collection in these entities.
     */
    public void setContasBancarias(List<ContaBancariaPessoa> contasBancarias) {
        this.contasBancarias = ColecaoPersistente.repor(this.contasBancarias, contasBancarias);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pessoa)) {
            return false;
        }
        // Compares ids through the other object's getter. A null id matches only the same
        // reference.
        return identificador != null && identificador.equals(((Pessoa) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Uses the identity hash until the id is set and the id's hash after that, so an instance
        // hashed before persist changes buckets afterwards.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Example: with nome set, the name is printed; with nome null and id 7, it prints 7; with
        // both null, it prints the text null.
        return nome != null ? String.valueOf(nome) : String.valueOf(identificador);
    }
}
