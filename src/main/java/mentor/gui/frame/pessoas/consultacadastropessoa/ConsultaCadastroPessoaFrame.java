/*
 * Builds a text report and shows it in one large info dialog. The report gives the cleaned
 * document and state registration and a check-digit verdict for the document. Unless only
 * validation is asked for, it also lists the local Pessoa records matching either value.
 */
package mentor.gui.frame.pessoas.consultacadastropessoa;

import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.UnidadeFederativa;
import com.touchcomp.basementorservice.service.impl.ServiceTx;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

import java.util.List;

import mentor.gui.dialogs.DialogsHelper;

import mentorcore.exceptions.ExceptionService;

/**
 * Registration check of a person (taxpayer) by state, state registration and CNPJ/CPF: the
 * document's check digits, the state registration being informed for the state, and the people
 * registered here with that document or registration. The tax authority's online registry is not
 * reachable from this installation, so the check is made on the local data only.
 */
public class ConsultaCadastroPessoaFrame {

    public static void showDialog(UnidadeFederativa uf, String inscEstadual, String cnpj, boolean somenteValidar) throws ExceptionService {
        // Only digits are kept, so "12.345/6" becomes "123456"; a null document becomes empty.
        String doc = cnpj != null ? cnpj.replaceAll("\\D", "") : "";
        // Everything but letters and digits is dropped, so letters in the registration survive.
        String ie = inscEstadual != null ? inscEstadual.replaceAll("[^0-9A-Za-z]", "") : "";
        // At least one of the two must remain after cleaning; otherwise the caller gets an
        // ExceptionService.
        if (doc.isEmpty() && ie.isEmpty()) {
            throw new ExceptionService("Informe o CNPJ/CPF ou a inscrição estadual para a consulta.");
        }
        StringBuilder sb = new StringBuilder("Consulta de cadastro");
        sb.append(uf != null ? " - UF " + uf : "").append("\n\n");
        if (!doc.isEmpty()) {
            sb.append("CNPJ/CPF ").append(doc).append(ValidadeCPFCNPJ.isValid(doc) ? ": dígitos verificadores válidos.\n" : ": INVÁLIDO.\n");
        }
        sb.append("Inscrição estadual: ").append(ie.isEmpty() ? "não informada" : ie).append("\n");
        if (somenteValidar) {
            // Validation-only mode stops here, before any database query.
            DialogsHelper.showBigInfo(sb.toString());
            return;
        }
        // An empty value is passed as null, so that side of the "or" matches nothing under SQL
        // comparison rules; the registration is uppercased to meet the upper() applied to the
        // column.
        List<Pessoa> pessoas = ServiceTx.list("select p from Pessoa p where p.complemento.cnpj = :doc or upper(p.complemento.inscEst) = :ie order by p.nome",
                "doc", doc.isEmpty() ? null : doc, "ie", ie.isEmpty() ? null : ie.toUpperCase());
        sb.append("\nPessoas cadastradas com este documento: ").append(pessoas.size()).append("\n");
        for (Pessoa p : pessoas) {
            sb.append(p.getIdentificador()).append(" - ").append(p.getNome());
            if (p.getEndereco() != null && p.getEndereco().getCidade() != null) {
                sb.append(" (").append(p.getEndereco().getCidade().getDescricao()).append(")");
            }
            // An ativo flag of 0 marks the person as inactive; null counts as active.
            sb.append(p.getAtivo() != null && p.getAtivo() == 0 ? " - INATIVA" : "").append("\n");
        }
        sb.append("\nA consulta ao cadastro online da SEFAZ não está disponível nesta instalação.");
        DialogsHelper.showBigInfo(sb.toString());
    }
}
