/*
 * Strips the document to digits before any check, so formatted input is accepted. The digit count
 * then must match the stated person type: a CPF for an individual, a CNPJ for a company. Every
 * e-mail is checked, and each bad one gets its own message.
 */
package com.touchcomp.basementorvalidator.entities.impl.complemento;

import com.touchcomp.basementor.constants.enums.pessoa.EnumConstTipoPessoaComplementar;
import com.touchcomp.basementor.model.vo.Complemento;
import com.touchcomp.basementor.model.vo.EmailPessoa;
import com.touchcomp.basementorvalidator.entities.ValidGenericEntitiesImpl;
import com.touchcomp.basementorvalidator.others.cpfcnpj.ValidadeCPFCNPJ;

/**
 * Checks a person's complement data before it is saved: a valid CPF/CNPJ when one is informed,
 * its length matching the person type, well-formed e-mails, and a Suframa number when Suframa
 * billing is enabled.
 */
public class ValidComplemento extends ValidGenericEntitiesImpl<Complemento> {

    @Override
    public boolean isValidData(Complemento vo) {
        clearErrors();
        // E.g. a CPF written with dots and a dash becomes its 11 digits; a null or
        // punctuation-only value becomes empty and skips the document checks.
        String doc = vo.getCnpj() != null ? vo.getCnpj().replaceAll("\\D", "") : "";
        if (!doc.isEmpty()) {
            if (!ValidadeCPFCNPJ.isValid(doc)) {
                addError("CPF/CNPJ inválido: " + vo.getCnpj());
            } else if (vo.getTipoPessoa() != null && vo.getTipoPessoa().equals(EnumConstTipoPessoaComplementar.FISICA.getEnumId()) && doc.length() != 11) {
                addError("Pessoa física deve ter um CPF (11 dígitos).");
            } else if (vo.getTipoPessoa() != null && vo.getTipoPessoa().equals(EnumConstTipoPessoaComplementar.JURIDICA.getEnumId()) && doc.length() != 14) {
                addError("Pessoa jurídica deve ter um CNPJ (14 dígitos).");
            }
        }
        if (vo.getEmails() != null) {
            for (EmailPessoa e : vo.getEmails()) {
                if (e.getEmail() == null || !e.getEmail().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    addError("E-mail inválido: " + e.getEmail());
                }
            }
        }
        // The flag value 1 means enabled; a blank number counts as missing.
        if (vo.getHabilitarSuframa() != null && vo.getHabilitarSuframa() == 1 && (vo.getSuframa() == null || vo.getSuframa().trim().isEmpty())) {
            addError("Informe o número Suframa.");
        }
        return !hasErrors();
    }
}
