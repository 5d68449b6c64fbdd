/*
 * Wraps the NFS-e web service client. Each operation sends the company CNPJ with the RPS series
 * and number, then records the outcome on the RPS and saves it through ServiceTx. An IOException
 * from the client is rethrown as ExceptionWebService, so callers deal with a single unchecked
 * failure.
 */
package com.touchcomp.basementorservice.service.impl.rps;

import com.touchcomp.basementor.model.vo.Rps;
import com.touchcomp.basementorclientwebservices.nfse.model.ret.NFSeResultConsulta;
import com.touchcomp.basementorclientwebservices.nfse.standin.WebServiceNFSeStandIn;
import com.touchcomp.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.touchcomp.basementorservice.service.impl.ServiceTx;

import java.io.IOException;

/**
 * Talks to the NFS-e web service about an RPS: sending, query and cancellation. Status of an RPS:
 * 1 normal (an authorized one holds its NFS-e number), 2 cancelled.
 */
public class SCompTransmissaoRPS {

    public static final short STATUS_AUTORIZADO = 1;
    public static final short STATUS_CANCELADO = 2;

    private final WebServiceNFSeStandIn webService = new WebServiceNFSeStandIn();

    public NFSeResultConsulta consultarRps(Rps rps) {
        try {
            NFSeResultConsulta r = webService.consultar(getCnpj(rps), rps.getSerie(), rps.getNumero());
            // The RPS is saved only when the service returns a number that differs from the stored
            // one; a query never changes the status.
            if (r.getNumero() != null && !r.getNumero().equals(rps.getNumeroNFse())) {
                rps.setNumeroNFse(r.getNumero());
                save(rps);
            }
            return r;
        } catch (IOException e) {
            throw new ExceptionWebService(e.getMessage(), e);
        }
    }

    /**
     * Sends the RPS; the NFS-e number the city gives back is kept on the RPS, now authorized.
     */
    public Long enviarRps(Rps rps) {
        try {
            // Number and status are set only after receberRps returns, so an IOException leaves
            // the RPS unchanged and unsaved.
            Long numero = webService.receberRps(getCnpj(rps), rps.getSerie(), rps.getNumero());
            rps.setNumeroNFse(numero);
            rps.setStatus(STATUS_AUTORIZADO);
            save(rps);
            return numero;
        } catch (IOException e) {
            throw new ExceptionWebService(e.getMessage(), e);
        }
    }

    /**
     * Cancels the NFS-e of the RPS at the web service and then marks the RPS cancelled with the
     * reason.
     */
    public void cancelarRps(Rps rps, String motivo) {
        try {
            // The web service is called first, so a failed cancellation throws before the RPS is
            // marked cancelled.
            webService.cancelar(getCnpj(rps), rps.getSerie(), rps.getNumero(), motivo);
        } catch (IOException e) {
            throw new ExceptionWebService(e.getMessage(), e);
        }
        rps.setStatus(STATUS_CANCELADO);
        rps.setMotivoCancelamento(motivo);
        save(rps);
    }

    private String getCnpj(Rps rps) {
        // Without a company or its person, an empty CNPJ is sent.
        return rps.getEmpresa() != null && rps.getEmpresa().getPessoa() != null
                ? rps.getEmpresa().getPessoa().getComplemento().getCnpj() : "";
    }

    private void save(Rps rps) {
        ServiceTx.save(rps);
    }
}
