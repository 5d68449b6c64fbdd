/*
 * Checks customers before a sale. validarIMA checks when a customer's IMA registration expires.
 * findUnidadeFatClienteValidada and findCliente load a billing unit or a customer by id, asking
 * the user for the code through DialogsHelper when no id is passed, and reject missing or inactive
 * records with unchecked exceptions. Only the billing unit path also runs the IMA check, on the
 * unit's customer.
 */
package mentor.utilities.cliente;

import com.touchcomp.basementor.model.vo.Cliente;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.UnidadeFatCliente;

import java.text.SimpleDateFormat;
import java.util.Date;

import mentor.gui.dialogs.DialogsHelper;
import mentor.utilities.cliente.exceptions.ClienteImaVencidoException;
import mentor.utilities.cliente.exceptions.ClienteNotActiveException;
import mentor.utilities.cliente.exceptions.ClienteNotFoundException;
import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;

/**
 * Checks on clients made when selling to them.
 */
public class ClienteUtilities {

    /**
     * A client with an IMA registration (animal health agency) may be sold to only while it is
     * valid: an expiry date before today throws ClienteImaVencidoException.
     */
    public static void validarIMA(Cliente cliente) {
        // A customer without a person or complement has no IMA data, so it passes.
        if (cliente == null || cliente.getPessoa() == null || cliente.getPessoa().getComplemento() == null) {
            return;
        }
        Complemento c = cliente.getPessoa().getComplemento();
        // No code, a blank code or no expiry date means there is no registration to check.
        if (c.getCodigoIMA() == null || c.getCodigoIMA().trim().isEmpty() || c.getDataValidadeIMA() == null) {
            return;
        }
        Date hoje = new Date();
        // Comparing the yyyyMMdd texts keeps an expiry on today valid: an expiry at midnight today
        // is before now, but its day text equals today's, so nothing is thrown; an expiry on the
        // previous day differs and throws.
        if (c.getDataValidadeIMA().before(hoje) && !new SimpleDateFormat("yyyyMMdd").format(c.getDataValidadeIMA()).equals(new SimpleDateFormat("yyyyMMdd").format(hoje))) {
            throw new ClienteImaVencidoException("O registro IMA " + c.getCodigoIMA() + " do cliente " + cliente.getPessoa()
                    + " venceu em " + new SimpleDateFormat("dd/MM/yyyy").format(c.getDataValidadeIMA()) + ".");
        }
    }

    /**
     * The customer billing unit with that id (asked to the user when null; null when the user
     * cancels), checked: it must exist, its person must be active and its IMA registration valid.
     */
    public static UnidadeFatCliente findUnidadeFatClienteValidada(Object id) {
        Object codigo = id;
        if (codigo == null) {
            String s = DialogsHelper.showInputDialog("Informe o código da unidade de faturamento do cliente", "");
            // A cancelled or blank entry gives null, not an exception.
            if (s == null || s.trim().isEmpty()) {
                return null;
            }
            codigo = s.trim();
        }
        // Only codes of 1 to 18 digits are looked up, and these always fit in a long; anything
        // else, such as letters or a minus sign, counts as not found and throws below.
        UnidadeFatCliente u = String.valueOf(codigo).matches("\\d{1,18}")
                ? CoreBdUtil.getInstance().getSession().get(UnidadeFatCliente.class, Long.valueOf(String.valueOf(codigo))) : null;
        if (u == null) {
            throw new ClienteNotFoundException("Cliente nao encontrado: " + codigo);
        }
        // An ativo of 0 marks the person inactive; a null flag or a null person passes as active.
        if (u.getPessoa() != null && u.getPessoa().getAtivo() != null && u.getPessoa().getAtivo() == 0) {
            throw new ClienteNotActiveException("Cliente inativo: " + u.getPessoa().getNome());
        }
        // The IMA check runs only after the existence and activity checks pass, so an inactive
        // unit reports that it is inactive, not that it has expired.
        validarIMA(u.getCliente());
        return u;
    }

    /**
     * The customer with that id (asked to the user when null; null when the user cancels): it
     * must exist and its person must be active.
     */
    public static Cliente findCliente(Long id) throws ExceptionService {
        Long codigo = id;
        if (codigo == null) {
            String s = DialogsHelper.showInputDialog("Informe o código do cliente", "");
            // Here a non-numeric entry returns null quietly, the same as cancelling, instead of
            // throwing not found.
            if (s == null || !s.trim().matches("\\d{1,18}")) {
                return null;
            }
            codigo = Long.valueOf(s.trim());
        }
        Cliente c;
        try {
            c = CoreBdUtil.getInstance().getSession().get(Cliente.class, codigo);
        } catch (RuntimeException ex) {
            // A failed lookup is wrapped into ExceptionService with the code and the original
            // cause.
            throw new ExceptionService("Erro ao pesquisar o cliente " + codigo + ": " + ex.getMessage(), ex);
        }
        if (c == null) {
            throw new ClienteNotFoundException("Cliente nao encontrado: " + codigo);
        }
        if (c.getPessoa() != null && c.getPessoa().getAtivo() != null && c.getPessoa().getAtivo() == 0) {
            throw new ClienteNotActiveException("Cliente inativo: " + c.getPessoa().getNome());
        }
        return c;
    }
}
