/*
 * Works out which state governs a CT-e from the sender's address, falling back to the issuing
 * company's state.
 */
package com.touchcomp.basementorservice.helpers.impl.cte;

import com.touchcomp.basementor.model.vo.Empresa;
import com.touchcomp.basementor.model.vo.Endereco;
import com.touchcomp.basementor.model.vo.RemetenteDestinatarioFrete;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;

/**
 * Rules of the CT-e shared by the transport screens.
 */
public class HelperCte {

    /**
     * The state where the service starts, whose tax rules apply to the CT-e: the state of the
     * sender's billing address; with no sender (or no address), the issuing company's state.
     */
    public UnidadeFederativa getUFCTe(RemetenteDestinatarioFrete rem, Empresa emp) {
        if (rem != null && rem.getPessoaRemetente() != null) {
            UnidadeFederativa uf = getUF(rem.getPessoaRemetente().getEndereco());
            // When the sender's own address gives no state, the address of its linked transport
            // person is tried next.
            if (uf == null && rem.getPessoaRemetente().getPessoaTransporte() != null
                    && rem.getPessoaRemetente().getPessoaTransporte().getPessoa() != null) {
                uf = getUF(rem.getPessoaRemetente().getPessoaTransporte().getPessoa().getEndereco());
            }
            if (uf != null) {
                return uf;
            }
        }
        // Null when neither the sender nor the company yields a state.
        return emp != null && emp.getPessoa() != null ? getUF(emp.getPessoa().getEndereco()) : null;
    }

    private UnidadeFederativa getUF(Endereco endereco) {
        // A state is reached only through the address's city, so an address without a city gives
        // null.
        return endereco != null && endereco.getCidade() != null ? endereco.getCidade().getUf() : null;
    }
}
