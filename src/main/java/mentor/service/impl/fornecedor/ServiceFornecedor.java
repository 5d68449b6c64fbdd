/*
 * Resolves a supplier billing unit from request attributes with one query by CNPJ/CPF, narrows it
 * by state registration, and checks that it is active. Failures are raised as ExceptionService
 * with a message naming the document or the supplier.
 */
package mentor.service.impl.fornecedor;

import com.touchcomp.basementor.model.vo.UnidadeFatFornecedor;

import java.util.List;

import mentor.service.Service;

import mentorcore.database.mentor.CoreBdUtil;
import mentorcore.exceptions.ExceptionService;
import mentorcore.service.CoreRequestContext;

/**
 * Suppliers: the billing unit of a CNPJ/CPF (and state registration) that invoices come from.
 */
public class ServiceFornecedor extends Service {

    /**
     * The supplier billing unit whose person has the request's "cnpj"; among several, the one
     * whose state registration is the request's "inscricaoEstadual". Refused when there is none
     * or it is inactive.
     */
    public Object getUnidadeFaturamento(CoreRequestContext request) throws ExceptionService {
        String cnpj = (String) request.getAttribute("cnpj");
        String inscEst = (String) request.getAttribute("inscricaoEstadual");
        // The CNPJ is matched exactly as given, with no digit cleanup, and results come in
        // identifier order.
        List<UnidadeFatFornecedor> l = CoreBdUtil.getInstance().getSession()
                .createQuery("from UnidadeFatFornecedor u where u.pessoa.complemento.cnpj = :cnpj order by u.identificador")
                .setParameter("cnpj", cnpj).list();
        if (l.isEmpty()) {
            throw new ExceptionService("Fornecedor nao cadastrado para o CNPJ/CPF " + cnpj + ".");
        }
        // Without an IE match, or without "inscricaoEstadual", the first unit by identifier is
        // used.
        UnidadeFatFornecedor u = l.get(0);
        for (UnidadeFatFornecedor o : l) {
            String ie = o.getPessoa().getComplemento().getInscEst();
            // IEs are compared by digits only, and the first match wins; "123.456" matches
            // "123456".
            if (inscEst != null && ie != null && ie.replaceAll("\\D", "").equals(inscEst.replaceAll("\\D", ""))) {
                u = o;
                break;
            }
        }
        // A null ativo, or any value other than 1, counts as inactive, even when the unit was
        // chosen by IE.
        if (u.getAtivo() == null || u.getAtivo() != 1) {
            throw new ExceptionService("Fornecedor inativo: " + u.getPessoa().getNome() + ".");
        }
        return u;
    }
}
