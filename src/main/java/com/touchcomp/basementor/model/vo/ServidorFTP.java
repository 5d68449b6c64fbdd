/*
 * Stores one server in SERVIDOR_FTP: its ENDERECO, a base path CAMINHO_BASE_FTP, and a USUARIO and
 * SENHA pair. The class only carries these values for other code to use and displays itself by its
 * endereco.
 */
package com.touchcomp.basementor.model.vo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "SERVIDOR_FTP")
public class ServidorFTP implements Serializable {

    /**
     * The identifier comes from GEN_SERVIDOR_FTP, with one sequence value per insert because
     * allocationSize is 1.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SERVIDOR_FTP")
    @SequenceGenerator(name = "GEN_SERVIDOR_FTP", sequenceName = "GEN_SERVIDOR_FTP", allocationSize = 1)
    @Column(name = "ID_SERVIDOR_FTP")
    private Long identificador;

    @Column(name = "CAMINHO_BASE_FTP", length = 255)
    private String caminhoBaseFtp;

    @Column(name = "ENDERECO", length = 255)
    private String endereco;

    @Column(name = "SENHA", length = 255)
    private String senha;

    /**
     * USUARIO is declared with length 100, narrower than the 255 of the other text columns, so a
     * longer value may be rejected by the database on insert.
     */
    @Column(name = "USUARIO", length = 100)
    private String usuario;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getCaminhoBaseFtp() {
        return caminhoBaseFtp;
    }

    public void setCaminhoBaseFtp(String caminhoBaseFtp) {
        this.caminhoBaseFtp = caminhoBaseFtp;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServidorFTP)) {
            return false;
        }
        // Two records with the same endereco but different or missing identifiers are not equal;
        // only the identifier counts.
        return identificador != null && identificador.equals(((ServidorFTP) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // An endereco that is set is returned as is. When endereco is null and the identifier is
        // 4, the result is "4".
        return endereco != null ? endereco : String.valueOf(identificador);
    }
}
