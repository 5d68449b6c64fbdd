/*
 * Checks one item of a payment bordereau before a CNAB 240 payment file is written. Each check
 * appends a line to one buffer, prefixed with the title's reference, and a single
 * ExceptionValidation carries all of them at the end, so the caller sees every fault of the item
 * rather than only the first. The item's payment means chooses the branch: a PAGAMENTO means needs
 * a barcode, and any other means, or none, needs the favoured person's bank account and CPF/CNPJ.
 */
package mentorcore.service.impl.financeiro.cnabnovo.validation;

import com.touchcomp.basementor.constants.enums.meiopagamento.EnumConstTipoMeioPagamento;
import com.touchcomp.basementor.model.vo.BorderoPagamento;
import com.touchcomp.basementor.model.vo.CarteiraCobranca;
import com.touchcomp.basementor.model.vo.ContaBancariaPessoa;
import com.touchcomp.basementor.model.vo.ItemBorderoPagamento;
import com.touchcomp.basementor.model.vo.Titulo;
import mentorcore.exceptions.ExceptionValidation;

/**
 * Checks that an item of a payment bordereau has the data the CNAB 240 payment layout writes:
 * segment A (transfers: favoured person's document, bank, agency and account) or segment J
 * (bill payment: a barcode of 44 digits or a typed line of 47/48 digits).
 */
public class CnabPagamentoValidation {

    /**
     * Throws ExceptionValidation with one line per problem found, each naming the title.
     */
    public static void isValidDadosCnabPagamento240(BorderoPagamento bordero, ItemBorderoPagamento item) {
        StringBuilder erros = new StringBuilder();
        // The title comes from the release item when there is one, else from the item itself. It
        // may be null, so every later use of it checks for null first.
        Titulo t = item.getItemLiberacao() != null ? item.getItemLiberacao().getTitulo() : item.getTitulo();
        // With no title the prefix is just "O Título: ". With a title it holds the identifier, a
        // dash and the person's name, or nothing after the dash when the title has no person.
        String ref = "O Título: " + (t != null ? t.getIdentificador() + " - " + (t.getPessoa() != null ? t.getPessoa().getNome() : "") : "") + " ";
        CarteiraCobranca carteira = bordero.getCarteiraCobranca();
        if (carteira == null || isEmpty(carteira.getAgencia()) || isEmpty(carteira.getNumeroConta())) {
            erros.append(ref).append("está em um borderô sem Carteira de Cobrança com agência e conta.\n");
        }
        if (item.getValorPago() == null || item.getValorPago() <= 0) {
            erros.append(ref).append("está com valor a pagar zerado.\n");
        }
        if (item.getDataPagamento() == null) {
            erros.append(ref).append("está sem data de pagamento.\n");
        }
        // A means that is missing, has no type or is not PAGAMENTO falls through to the transfer
        // checks in the else branch.
        if (item.getMeioPagamento() != null && item.getMeioPagamento().getTipoMeioPagamento() != null
                && item.getMeioPagamento().getTipoMeioPagamento().equals(EnumConstTipoMeioPagamento.PAGAMENTO.value)) {
            // Dots, spaces and other non-digits are stripped before the length check, so a typed
            // line written with separators is judged by its digits only. A missing title or
            // barcode counts as 0 digits and fails.
            String cod = t != null && t.getCodigoDeBarras() != null ? t.getCodigoDeBarras().replaceAll("\\D", "") : "";
            if (cod.length() != 44 && cod.length() != 47 && cod.length() != 48) {
                erros.append(ref).append("está com Código de Barras inválido (").append(cod.length()).append(" dígitos).\n");
            }
        } else {
            ContaBancariaPessoa conta = item.getContaBancaria();
            if (conta == null) {
                erros.append(ref).append("está sem Conta Bancária do favorecido.\n");
            } else {
                if (conta.getInstituicaoValor() == null) {
                    erros.append(ref).append("está com Conta Bancária sem Instituição.\n");
                }
                // isEmpty runs first, so replaceAll never sees null. Only digits count toward the
                // limit: "1234-5" has 5 digits and passes, while "123456-7" has 7 and fails.
                if (isEmpty(conta.getAgencia()) || conta.getAgencia().replaceAll("\\D", "").length() > 5) {
                    erros.append(ref).append("está com agência da Conta Bancária inválida (até 5 dígitos).\n");
                }
                if (isEmpty(conta.getNumeroConta()) || conta.getNumeroConta().replaceAll("\\D", "").length() > 13) {
                    erros.append(ref).append("está com número da Conta Bancária inválido (até 13 dígitos).\n");
                }
            }
            // The document is read from the getCnpj field of the person's complement, with
            // punctuation stripped. 11 digits is taken as a CPF and 14 as a CNPJ. Any other length
            // fails, including 0 when the field is absent.
            String doc = t != null && t.getPessoa() != null && t.getPessoa().getComplemento() != null
                    && t.getPessoa().getComplemento().getCnpj() != null ? t.getPessoa().getComplemento().getCnpj().replaceAll("\\D", "") : "";
            if (doc.length() != 11 && doc.length() != 14) {
                erros.append(ref).append("está com CPF/CNPJ do favorecido inválido.\n");
            }
        }
        if (erros.length() > 0) {
            throw new ExceptionValidation(erros.toString());
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
