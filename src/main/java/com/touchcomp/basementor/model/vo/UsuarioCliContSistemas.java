/*
 * Maps USUARIO_CLI_CONT_SISTEMAS, a row that holds only a generated key and a many-to-one
 * reference to ClienteContSistemas through ID_CLIENTE_CONT_SISTEMAS. Equality, hashing and
 * toString depend on the key alone, so the client reference never affects whether two instances
 * match.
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
@Table(name = "USUARIO_CLI_CONT_SISTEMAS")
public class UsuarioCliContSistemas implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USUARIO_CLI_CONT_SISTEMAS")
    @SequenceGenerator(name = "GEN_USUARIO_CLI_CONT_SISTEMAS", sequenceName = "GEN_USUARIO_CLI_CONT_SISTEMAS", allocationSize = 1)
    @Column(name = "ID_USUARIO_CLI_CONT_SISTEMAS")
    private Long identificador;

    /**
     * No cascade is declared, so the ClienteContSistemas must be null or already persisted when
     * this row is saved.
     */
    @ManyToOne
    @JoinColumn(name = "ID_CLIENTE_CONT_SISTEMAS")
    private ClienteContSistemas clienteContSistemas;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public ClienteContSistemas getClienteContSistemas() {
        return clienteContSistemas;
    }

    public void setClienteContSistemas(ClienteContSistemas clienteContSistemas) {
        this.clienteContSistemas = clienteContSistemas;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsuarioCliContSistemas)) {
            return false;
        }
        return identificador != null && identificador.equals(((UsuarioCliContSistemas) other).getIdentificador());
    }

    @Override
    public int hashCode() {
        // Example: an unsaved instance hashes by identityHashCode. After the key becomes 42, it
        // hashes as Long 42, which is 42.
        return identificador != null ? identificador.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        // Returns "null" until an id exists.
        return String.valueOf(identificador);
    }
}
