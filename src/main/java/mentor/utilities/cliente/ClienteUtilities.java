package mentor.utilities.cliente;

import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Complemento;

import java.text.SimpleDateFormat;
import java.util.Date;

import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;

/**
 * Checks on clients made when selling to them.
 */
public class ClienteUtilities {

    /**
     * A client with an IMA registration (animal health agency) may be sold to only while it is
     * valid: an expiry date before today throws ClienteImaVencidoException.
     */
    public static void validarIMA(Cliente cliente) {
        if (cliente == null || cliente.getPessoa() == null || cliente.getPessoa().getComplemento() == null) {
            return;
        }
        Complemento c = cliente.getPessoa().getComplemento();
        if (c.getCodigoIMA() == null || c.getCodigoIMA().trim().isEmpty() || c.getDataValidadeIMA() == null) {
            return;
        }
        Date hoje = new Date();
        if (c.getDataValidadeIMA().before(hoje) && !new SimpleDateFormat("yyyyMMdd").format(c.getDataValidadeIMA()).equals(new SimpleDateFormat("yyyyMMdd").format(hoje))) {
            throw new ClienteImaVencidoException("O registro IMA " + c.getCodigoIMA() + " do cliente " + cliente.getPessoa()
                    + " venceu em " + new SimpleDateFormat("dd/MM/yyyy").format(c.getDataValidadeIMA()) + ".");
        }
    }
}
