/*
 * Gathers addresses from every linked CT-e and from the manifest itself, as the option flags
 * allow, and fills the model's subject and body placeholders. It then saves the whole message as a
 * .eml file and returns that File. criarEmailAutorizado chooses the recipients and fills an Email,
 * then gravarEml turns that Email into MIME text; add, sim, substituir and b64 are shared helpers.
 */
package com.touchcomp.basementorservice.components.email.builders;

import com.touchcomp.basementor.model.vo.ManifestoCteCte;
import com.touchcomp.basementor.model.vo.ManifestoCteEletronico;
import com.touchcomp.basementor.model.vo.ModeloEmail;
import com.touchcomp.basementor.model.vo.OpcoesFaturamentoManifestoCte;
import com.touchcomp.basementor.model.vo.OpcoesRelacManifestoCte;
import com.touchcomp.basementor.model.vo.Pessoa;
import com.touchcomp.basementor.model.vo.ServidorEmail;
import com.touchcomp.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.touchcomp.basementortools.tools.email.Email;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * E-mail of an authorised MDF-e to the parties the options choose (taker, sender, recipient,
 * shipper, receiver, aggregated carrier, the server's copy address), with its files attached. The
 * message is written as a MIME (.eml) file in the outgoing folder ("emails" under the temporary
 * folder), from which the mail server's client sends it.
 */
public class CompEmailBuilderManifestoCteEletronico {

    public File criarEmailAutorizado(ManifestoCteEletronico manifesto, ServidorEmail servidor, ModeloEmail modelo,
            OpcoesFaturamentoManifestoCte opcoes, List<File> anexos) throws ExceptionEmail {
        // Every flag below is read from this object, including the aggregated-carrier flag checked
        // after the loop, so it must not be null.
        OpcoesRelacManifestoCte op = opcoes.getOpcoesRelacManifestoCte();
        // Drops an address already gathered from another CT-e or party, compared exactly after
        // trimming. It also keeps the order found, which becomes the order of the To header.
        Set<String> destinatarios = new LinkedHashSet<>();
        for (ManifestoCteCte m : manifesto.getCte()) {
            if (m.getCte() == null) {
                continue;
            }
            if (sim(op.getEnviarEmailFatTomCli()) && m.getCte().getClienteTomador() != null) {
                add(destinatarios, m.getCte().getClienteTomador().getPessoa());
            }
            if (sim(op.getEnviarEmailFatRemet()) && m.getCte().getRemetenteDestinatario() != null
                    && m.getCte().getRemetenteDestinatario().getPessoaRemetente() != null
                    && m.getCte().getRemetenteDestinatario().getPessoaRemetente().getPessoaTransporte() != null) {
                add(destinatarios, m.getCte().getRemetenteDestinatario().getPessoaRemetente().getPessoaTransporte().getPessoa());
            }
            if (sim(op.getEnviarEmailFatDest()) && m.getCte().getRemetenteDestinatario() != null) {
                add(destinatarios, m.getCte().getRemetenteDestinatario().getPessoaDestinatario());
            }
            if (sim(op.getEnviarEmailFatExped())) {
                add(destinatarios, m.getCte().getUnidadeFatTransporteExpedidor());
            }
            if (sim(op.getEnviarEmailFatReceb())) {
                add(destinatarios, m.getCte().getUnidadeFatTransporteRecebedor());
            }
        }
        if (sim(op.getEnviarEmailFatTranspAgreg()) && manifesto.getTransportadorAgregado() != null) {
            add(destinatarios, manifesto.getTransportadorAgregado().getPessoa());
        }
        // The copy address is taken as stored on the server, trimmed, without any person lookup;
        // blank values are skipped.
        if (sim(op.getEnviarCopiaEmail()) && servidor.getEmailCopia() != null && !servidor.getEmailCopia().trim().isEmpty()) {
            destinatarios.add(servidor.getEmailCopia().trim());
        }
        if (destinatarios.isEmpty()) {
            throw new ExceptionEmail("Nenhum destinatario com e-mail para o MDF-e " + manifesto.getNumero() + ".");
        }
        Email em = new Email(true);
        em.setRemetente(servidor.getEmail());
        em.setDestinatariosStr(destinatarios);
        em.setAssunto(substituir(modelo.getTituloEmail(), manifesto));
        em.setCorpoMensagem(substituir(modelo.getModelo(), manifesto));
        em.addAnexos(anexos);
        return gravarEml(em, manifesto);
    }

    private File gravarEml(Email em, ManifestoCteEletronico manifesto) throws ExceptionEmail {
        try {
            // Messages go to an emails folder under the JVM temporary directory. If the folder
            // cannot be created, the write below fails and surfaces as ExceptionEmail.
            File dir = new File(System.getProperty("java.io.tmpdir"), "emails");
            dir.mkdirs();
            // The boundary holds an underscore, which the standard Base64 alphabet never produces,
            // so it cannot occur inside any encoded part. nanoTime makes it differ between
            // messages.
            String limite = "==mdfe_" + System.nanoTime();
            StringBuilder sb = new StringBuilder();
            sb.append("From: ").append(em.getRemetente()).append("\r\n");
            sb.append("To: ").append(String.join(", ", em.getDestinatarios())).append("\r\n");
            // Locale.US keeps day and month names in English, as mail Date headers require,
            // whatever the server locale.
            sb.append("Date: ").append(new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).format(new Date())).append("\r\n");
            // The subject is written as a UTF-8 encoded word so accented text survives ASCII-only
            // headers; a null subject, including one from a null template, becomes empty.
            sb.append("Subject: =?UTF-8?B?").append(Base64.getEncoder().encodeToString((em.getAssunto() != null ? em.getAssunto() : "").getBytes(java.nio.charset.StandardCharsets.UTF_8))).append("?=\r\n");
            sb.append("MIME-Version: 1.0\r\nContent-Type: multipart/mixed; boundary=\"").append(limite).append("\"\r\n\r\n");
            sb.append("--").append(limite).append("\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Transfer-Encoding: base64\r\n\r\n");
            sb.append(b64(em.getCorpoMensagem() != null ? em.getCorpoMensagem() : "")).append("\r\n");
            for (File f : em.getAnexos()) {
                // Null entries and files not on disk are skipped silently, so the message can
                // carry fewer attachments than were given.
                if (f == null || !f.exists()) {
                    continue;
                }
                sb.append("--").append(limite).append("\r\nContent-Type: application/octet-stream; name=\"").append(f.getName())
                        .append("\"\r\nContent-Transfer-Encoding: base64\r\nContent-Disposition: attachment; filename=\"")
                        .append(f.getName()).append("\"\r\n\r\n");
                // Each attachment is read whole into memory; a read failure ends up as
                // ExceptionEmail through the catch below.
                sb.append(Base64.getMimeEncoder().encodeToString(Files.readAllBytes(f.toPath()))).append("\r\n");
            }
            sb.append("--").append(limite).append("--\r\n");
            // The millisecond suffix separates repeated sends of the same manifest made at
            // different times; a null key gives a name starting "mdfe-null-".
            File eml = new File(dir, "mdfe-" + manifesto.getChaveManifestoCte() + "-" + System.currentTimeMillis() + ".eml");
            Files.write(eml.toPath(), sb.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return eml;
        } catch (IOException ex) {
            throw new ExceptionEmail("Erro ao gravar o e-mail do MDF-e: " + ex.getMessage());
        }
    }

    private static String substituir(String texto, ManifestoCteEletronico m) {
        if (texto == null) {
            return null;
        }
        // Replaces every occurrence of each tag. For example, "MDF-e [NUMERO]/[SERIE]" with number
        // 15 and series "1" gives "MDF-e 15/1". A null number becomes the text "null", while other
        // null values become empty.
        return texto.replace("[NUMERO]", String.valueOf(m.getNumero()))
                .replace("[SERIE]", m.getSerie() != null ? m.getSerie() : "")
                .replace("[CHAVE]", m.getChaveManifestoCte() != null ? m.getChaveManifestoCte() : "")
                .replace("[PROTOCOLO]", m.getNumProtocolo() != null ? m.getNumProtocolo() : "");
    }

    private static void add(Set<String> destinatarios, Pessoa p) {
        // Only the person's main e-mail is used, trimmed; a missing person, a missing complement
        // or a blank address adds nothing.
        if (p != null && p.getComplemento() != null && p.getComplemento().getEmailPrincipal() != null
                && !p.getComplemento().getEmailPrincipal().trim().isEmpty()) {
            destinatarios.add(p.getComplemento().getEmailPrincipal().trim());
        }
    }

    private static boolean sim(Short s) {
        // Only the value 1 counts as yes, so null, 0 and 2 all give false; unboxing happens only
        // after the null check.
        return s != null && s == 1;
    }

    private static String b64(String s) {
        return Base64.getMimeEncoder().encodeToString(s.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
